package io.quabevan.zoovble.service.bike_file_receiver

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.api.raw_data.RawDataService
import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoovble.util.log.ZoovLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import splitties.init.appCtx
import java.io.File

/**
 * Files received from bikes (logs, raw data). A file is written under "bike_files/current" while
 * the bike sends it, then moved to "bike_files/pending/<type>/<bikeId>", from where the upload
 * loop sends it to the backend through a signed URL and deletes it.
 */
object BikeFileManager {
    private const val LOOP_DELAY_MS = 60000L
    private const val ROOT_FOLDER = "bike_files"

    enum class FileType(val folder: String, val bucketType: GenerateGcsSignedUrlBody.BucketType) {
        LOGS("logs", GenerateGcsSignedUrlBody.BucketType.BIKE_LOGS),
        RAW_DATA("raw_data", GenerateGcsSignedUrlBody.BucketType.BIKE)
    }

    private var loopJob: Job? = null
    private val fileReadySignal = Channel<Unit>(Channel.CONFLATED)

    private val rootFolder: File
        get() = File(appCtx.filesDir, ROOT_FOLDER)

    /**
     * Starts the upload loop, once: a call while it runs does nothing. A round runs every
     * LOOP_DELAY_MS, and as soon as a file is ready.
     */
    @Synchronized
    fun startLoop() {
        if (loopJob?.isActive == true) return
        loopJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                uploadPendingFiles()
                withTimeoutOrNull(LOOP_DELAY_MS) { fileReadySignal.receive() }
            }
        }
    }

    /**
     * New empty file for data the bike starts sending.
     */
    internal fun createFile(type: FileType, bikeId: Int, name: String): File {
        val folder = File(File(rootFolder, "current"), "${type.folder}/$bikeId")
        folder.mkdirs()
        return File(folder, name).also { it.delete() }
    }

    /**
     * The file is complete: it joins the upload queue. An empty file is dropped.
     */
    internal fun fileReady(type: FileType, bikeId: Int, file: File) {
        if (!file.exists()) return
        if (file.length() == 0L) {
            file.delete()
            return
        }
        val folder = File(File(rootFolder, "pending"), "${type.folder}/$bikeId")
        folder.mkdirs()
        val target = File(folder, file.name)
        if (!file.renameTo(target)) {
            file.copyTo(target, overwrite = true)
            file.delete()
        }
        ZoovLog.BIKE_FILE.i("File ready to upload: ${type.folder}/$bikeId/${file.name}")
        fileReadySignal.trySend(Unit)
    }

    /**
     * Uploads every pending file; stops at the first failure and tries again on the next round.
     */
    suspend fun uploadPendingFiles() {
        if (ZoovBLE.url == null || ZoovBLE.token == null) {
            ZoovLog.BIKE_FILE.i("Upload skipped: no backend set")
            return
        }
        val pending = File(rootFolder, "pending")
        for (type in FileType.values()) {
            val bikeFolders = File(pending, type.folder).listFiles() ?: continue
            for (bikeFolder in bikeFolders) {
                val files = bikeFolder.listFiles()?.sortedBy { it.name } ?: continue
                for (file in files) {
                    try {
                        RawDataService.uploadFile(file, "bikes/${bikeFolder.name}/${type.folder}/${file.name}", type.bucketType)
                        file.delete()
                        ZoovLog.BIKE_FILE.i("Uploaded ${type.folder}/${bikeFolder.name}/${file.name}")
                    } catch (e: Exception) {
                        ZoovLog.BIKE_FILE.e(e, "Unable to upload ${file.name}")
                        return
                    }
                }
            }
        }
    }
}
