package io.quabevan.zoovble.service.bike_file_receiver

import b2pp.raw_data.RawData
import io.quabevan.zoovble.util.log.ZoovLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stores what the bike streams on the RAW_DATA channel. The messages of one link go to one file
 * (each one length-delimited, as written by writeDelimitedTo); the file is handed to
 * BikeFileManager for upload when the link is closed, or when it reaches MAX_FILE_SIZE.
 */
class RawDataManager(private val bikeId: Int) {
    companion object {
        private const val MAX_FILE_SIZE = 512 * 1024L
    }

    private var file: File? = null
    private var output: FileOutputStream? = null

    @Synchronized
    fun receiveRawMessage(message: RawData.raw_data_message) {
        try {
            val out = output ?: openFile()
            message.writeDelimitedTo(out)
            if ((file?.length() ?: 0L) >= MAX_FILE_SIZE) {
                finishFile()
            }
        } catch (e: IOException) {
            ZoovLog.BIKE_FILE_RAW_DATA.e(e, "Unable to store raw data")
        }
    }

    @Synchronized
    fun close() {
        finishFile()
    }

    private fun openFile(): FileOutputStream {
        val created = BikeFileManager.createFile(
            BikeFileManager.FileType.RAW_DATA, bikeId, "${System.currentTimeMillis()}.bin"
        )
        ZoovLog.BIKE_FILE_RAW_DATA.i("Receive raw data in ${created.name}")
        file = created
        return FileOutputStream(created).also { output = it }
    }

    private fun finishFile() {
        val current = file ?: return
        try {
            output?.close()
        } catch (e: IOException) {
            ZoovLog.BIKE_FILE_RAW_DATA.w(e, "Unable to close raw data file")
        }
        output = null
        file = null
        BikeFileManager.fileReady(BikeFileManager.FileType.RAW_DATA, bikeId, current)
    }
}
