/*
 * Keeps a plain-text log on internal storage and ships log files to Google Cloud Storage through
 * signed URLs. Constructing the tree rotates the last session's current file into a directory
 * under a name built from its start time, then starts a fresh file with a header whose first line
 * is the start time in epoch millis. Timber then routes every log call to log, which appends one
 * line per entry. The companion's static file references are set only by the constructor, so both
 * upload functions need a tree built first; they run their network work in IO coroutines.
 */
package io.quabevan.zoov.utils.log

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.api.raw_data.RawDataService
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.FileUtils
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.getIsoMillisPrint
import io.quabevan.zoov.utils.extension.newLineSystem
import io.quabevan.zoov.utils.extension.readFirstLine
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class FileLoggingTree(context: Context) : Timber.DebugTree() {

    companion object {
        /**
         * Deadline on the System.nanoTime clock before which partial uploads are skipped; null
         * means no pending cooldown.
         */
        private var partialUploadCooldownNanos: Long? = null

        val logFile: File
            get() = currentLogFile

        /**
         * Assigned only in init; reading it or the directory before any FileLoggingTree is built
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var currentLogFile: File
        private lateinit var previousLogDirectory: File

        /**
         * Prefers the epoch-millis first line that init writes, so the name reflects session
         * start; if the line is missing or not a Long, the file's modification time is used
         * instead.
         */
        fun getLogFileName(file: File): String {
            val time = try {
                file.readFirstLine { timeStampStr ->
                    timeStampStr.toLong()
                }
            } catch (exception: Throwable) {
                file.lastModified()
            }
            val startTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            startTimeCalendar.timeInMillis = time
            return "${startTimeCalendar.time.getIsoMillisPrint()}.log"
        }

        /**
         * Add current file to RawData  with Google Cloud Storage.
         *
         * It should trigger the upload several times.
         * Partial uploads are limited to one file and only upload it once per minute.
         */
        fun uploadPartialLogFileToGcs(retryRemained: Int = 1) {
            if (!currentLogFile.exists()) return

            partialUploadCooldownNanos?.let { nextUploadNanos ->
                if (System.nanoTime() < nextUploadNanos) {
                    // This file has already been uploaded in the last minute.
                    // Wait before the next upload.
                    return
                }
            }

            // Set before launching so that further calls in the next minute return early even
            // while this upload is still running.
            partialUploadCooldownNanos = System.nanoTime() + 60_000_000_000L

            GlobalScope.launch(Dispatchers.IO) {
                val user = Session.user
                val userId = user?.id ?: "unknown"

                // With no session user the path becomes "logs/unknown/<release type>/<start
                // time>.log".
                val fileName = "logs/$userId/${BuildConfig.RELEASE_TYPE.type}/${getLogFileName(currentLogFile)}"
                ZoovLog.LOG_FILE.i("Add partial logs file to GCS: Upload file \"$fileName\"")

                try {
                    val signedUrl = RawDataService.generateGcsSignedUrl(
                        filePath = fileName,
                        bucketType = GenerateGcsSignedUrlBody.BucketType.DROID_MISC
                    )
                    RawDataService.uploadFile(
                        signedUrl.url, currentLogFile
                    )
                    // Restarting the minute after success measures the cooldown from upload
                    // completion rather than from the request.
                    partialUploadCooldownNanos = (System.nanoTime() + 60_000_000_000L)
                } catch (e: Throwable) {
                    ZoovLog.LOG_FILE.i(e, "Add partial logs file to GCS: Failed to upload file \"$fileName\"")
                    // With the default retryRemained of 1, a failure waits ten seconds and retries
                    // with 0; a second failure stops, leaving the cooldown set.
                    delay(10 * 1000)
                    if (retryRemained >= 1) {
                        // Cleared so the recursive call is not blocked by the cooldown this
                        // attempt set.
                        partialUploadCooldownNanos = null
                        uploadPartialLogFileToGcs(retryRemained - 1)
                    }
                }
            }
        }

        /**
         * Add all log files to RawData with Google Cloud Storage.
         */
        fun uploadPreviousLogFileToGcs() {
            if (!previousLogDirectory.exists()) {
                return
            }

            if (!previousLogDirectory.list().isNullOrEmpty()) {
                if (!previousLogDirectory.isDirectory) {
                    previousLogDirectory.deleteRecursively()
                }

                // Each file gets its own coroutine, so uploads run in parallel and their order is
                // not fixed.
                previousLogDirectory.listFiles()?.forEach { logFile ->
                    GlobalScope.launch(Dispatchers.IO) {
                        val user = Session.user
                        val userId = user?.id ?: "unknown"

                        val fileName = "logs/$userId/${BuildConfig.RELEASE_TYPE.type}/${logFile.name}"
                        ZoovLog.LOG_FILE.i("Add logs to GCS: Upload file \"$fileName\"")

                        try {
                            val signedUrl = RawDataService.generateGcsSignedUrl(
                                filePath = fileName,
                                bucketType = GenerateGcsSignedUrlBody.BucketType.DROID_MISC,
                            )
                            RawDataService.uploadFile(
                                signedUrl.url, logFile
                            )
                            // Deleted only after a successful upload, so a failed file stays and
                            // is tried again on the next call.
                            logFile.delete()
                        } catch (e: Throwable) {
                            ZoovLog.LOG_FILE.i(e, "Add logs to GCS: Failed to upload file \"$fileName\"")
                        }
                    }
                }
            }
        }
    }

    init {
        FileUtils.getInternalFile(context, "previous.log").delete()

        currentLogFile = FileUtils.getInternalFile(context, "current.log")
        previousLogDirectory = FileUtils.getInternalFile(context, "previous_log")

        ZoovLog.LOG_FILE.i("FileLoggingTree - init")

        try {
            // The old file is closed with a marker and moved into the directory under its
            // start-time name; an existing file with that name is removed first so the rename can
            // replace it.
            if (currentLogFile.exists()) {
                appendLine("${System.lineSeparator()}---------- End of file ----------")
                getLogFileName(currentLogFile)
                    .also { fileName ->
                        previousLogDirectory.mkdirs()
                        val newLogFile = previousLogDirectory.resolve(fileName)
                        newLogFile.delete()
                        currentLogFile.renameTo(newLogFile)
                    }
            }
            // Removes the old file if the rename did not happen, so the new session always starts
            // from an empty file.
            currentLogFile.delete()

            val stringBuilder = StringBuilder().apply {
                // Written first so the file's first line is the bare millis value that
                // getLogFileName parses.
                append("${System.currentTimeMillis()}")

                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                val utcTime = cal.time

                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.getDefault())
                val dateString = formatter.format(Date())

                newLineSystem("Current date: $dateString - UTC: ${utcTime.getIsoMillisPrint()}")

                val defaultLocale = Locale.getDefault()
                val defaultTimeZone = Calendar.getInstance().timeZone
                newLineSystem("Timezone: ${defaultTimeZone.getDisplayName(Locale.ENGLISH)} (${defaultTimeZone.id})")

                newLineSystem("App version: ${BuildConfig.RELEASE_TYPE.type}-1.19.2 (273)")
                newLineSystem("Platform: Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) ; ${defaultLocale.toLanguageTag()}")
                newLineSystem("Device: ${Build.MANUFACTURER} ${Build.MODEL}")

                // Only the exact strings "userdebug" and "user" give a definite value; any other
                // build type prints "unknown".
                val buildType = when (Build.TYPE) {
                    "userdebug" -> "true"
                    "user" -> "false"
                    else -> "unknown"
                }
                newLineSystem("Rooted: $buildType")

                newLineSystem("---------- New App Session ----------")
            }.toString()

            appendLine(stringBuilder)
        } catch (e: NullPointerException) {
            ZoovLog.LOG_FILE.e(Throwable("Unable to initialise File Logging", e))
        }
    }

    @SuppressLint("LogNotTimber")
    private fun appendLine(stringToWrite: String) {
        val myFile = FileWriter(currentLogFile, true)
        try {
            myFile.append(stringToWrite).flush()
        } catch (e: IOException) {
            // Android Log is used directly because logging through Timber would call back into
            // this tree's log and appendLine.
            Log.e("FileLoggingTree", "Unable to log with Timber", e)
        } finally {
            myFile.close()
        }
    }

    /**
     * Extends DebugTree's class-based tag with method and line, giving tags like "Foo.bar():42".
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        return String.format(
            "%s.%s():%s",
            super.createStackElementTag(element),
            element.methodName,
            element.lineNumber
        )
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val calendar: Calendar = Calendar.getInstance()
        val tt: Date = calendar.time
        val timeInIso8601Format = tt.getIsoMillisPrint()
        val logPriority = StringUtils.getLogPriority(priority)
        // Tags exactly "[HTTP]" or "[B2PP]" drop the " - " separator, so the message follows the
        // tag after a single space.
        val stringToWrite = when {
            tag?.contentEquals("[HTTP]") == true || tag?.contentEquals("[B2PP]") == true -> {
                "$timeInIso8601Format $logPriority $tag $message"
            }

            else -> "$timeInIso8601Format $logPriority $tag - $message"
        }
        // The separator goes before each entry, not after, so the file never ends with a line
        // break and the header's first line stays alone.
        appendLine("${System.lineSeparator()}$stringToWrite")
    }
}
