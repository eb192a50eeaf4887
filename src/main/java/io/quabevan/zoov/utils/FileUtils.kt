package io.quabevan.zoov.utils

import android.content.Context
import java.io.File

object FileUtils {

    /**
     * Checks if a file exists in Android's internal storage.
     *
     * @param context the current context
     * @param filename the filename to find
     * @return true if the file exists in internal storage
     */
    @JvmStatic
    fun fileExists(context: Context, filename: String): Boolean =
        context.getFileStreamPath(filename).exists()

    /**
     * Retrieve a file from internal storage
     *
     * @param context the current context
     * @param filename the filename to find
     * @throws NullPointerException if context is null
     * @return an instance of [File]
     */
    @Throws(NullPointerException::class)
    @JvmStatic
    fun getInternalFile(context: Context, filename: String): File {
        // Only builds the path, so the file may not exist. It is the same directory that
        // fileExists checks through getFileStreamPath.
        return File(context.filesDir, filename)
    }
}
