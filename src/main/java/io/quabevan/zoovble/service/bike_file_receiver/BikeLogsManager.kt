/*
 * Turns the LOGS channel's messages into one local file at a time. startFile sets file and output
 * together, and closeOutput clears them together, so at most one file is open. finishFile hands
 * the file to BikeFileManager even when the byte count differs from the announced size, while
 * abortFile deletes it. No call takes a lock.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import b2pp.ctrl.Ctrl
import b2pp.logs.Logs
import io.quabevan.zoovble.util.log.ZoovLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Receives the log files a bike sends on the LOGS channel: new_file opens a file, data appends
 * to it, eof hands it to BikeFileManager for upload, abort drops it.
 */
class BikeLogsManager(private val bikeId: Int) {
    private var file: File? = null
    private var output: FileOutputStream? = null
    /**
     * The size announced by new_file; 0 turns off the size check in finishFile.
     */
    private var expectedSize = 0
    private var receivedSize = 0

    fun receiveChannelOpMessage(message: Ctrl.channel_op) {
        ZoovLog.BIKE_FILE_LOGS.i("Logs channel: ${message.op} ${message.error}")
        // Only CLOSE acts; other operations are only logged.
        if (message.op == Ctrl.operation.CLOSE) {
            close()
        }
    }

    fun receiveLogMessage(message: Logs.logs_message) {
        when (message.msgCase) {
            Logs.logs_message.MsgCase.NEW_FILE -> startFile(message.newFile)
            Logs.logs_message.MsgCase.DATA -> appendData(message.data)
            Logs.logs_message.MsgCase.EOF -> finishFile()
            Logs.logs_message.MsgCase.ABORT -> abortFile()
            // A message with no payload set is ignored.
            Logs.logs_message.MsgCase.MSG_NOT_SET, null -> {}
        }
    }

    /**
     * The channel is closed or the link released: what was received of a file is kept.
     */
    fun close() {
        finishFile()
    }

    private fun startFile(newFile: Logs.new_file) {
        // A file the bike did not end is kept as it is
        finishFile()
        // For example, timestamp 1700, board 3 and firmware 1.2.0 give
        // 1700_<projectType>_3_1.2.0.log.
        val name = "${newFile.timestamp}_${newFile.projectType.name}_${newFile.boardId}" +
                "_${newFile.firmwareMajor}.${newFile.firmwareMinor}.${newFile.firmwareBugfix}.log"
        try {
            val created = BikeFileManager.createFile(BikeFileManager.FileType.LOGS, bikeId, name)
            output = FileOutputStream(created)
            file = created
            expectedSize = newFile.size
            receivedSize = 0
            ZoovLog.BIKE_FILE_LOGS.i("Receive log file $name (${newFile.size} bytes)")
        } catch (e: IOException) {
            // If the file can't be opened, output stays null, and appendData drops data until the
            // next new_file.
            ZoovLog.BIKE_FILE_LOGS.e(e, "Unable to create log file $name")
        }
    }

    private fun appendData(data: Logs.data_table) {
        val out = output ?: return
        val bytes = data.data.toByteArray()
        // dataLen counts the valid bytes only when it lies in 1..size; with 256 bytes, a dataLen
        // of 0 or 300 writes all 256.
        val length = if (data.dataLen in 1..bytes.size) data.dataLen else bytes.size
        try {
            out.write(bytes, 0, length)
            receivedSize += length
        } catch (e: IOException) {
            ZoovLog.BIKE_FILE_LOGS.e(e, "Unable to write log data")
            // On a write error the whole file is deleted, and nothing of it is uploaded.
            abortFile()
        }
    }

    private fun finishFile() {
        val current = file ?: return
        closeOutput()
        // A size mismatch is only logged; the file is still handed over.
        if (expectedSize > 0 && receivedSize != expectedSize) {
            ZoovLog.BIKE_FILE_LOGS.w("Log file ${current.name}: $receivedSize of $expectedSize bytes received")
        }
        // fileReady moves the file to pending, or deletes it when it is empty.
        BikeFileManager.fileReady(BikeFileManager.FileType.LOGS, bikeId, current)
    }

    private fun abortFile() {
        val current = file ?: return
        closeOutput()
        current.delete()
        ZoovLog.BIKE_FILE_LOGS.i("Log file ${current.name} aborted")
    }

    private fun closeOutput() {
        try {
            output?.close()
        } catch (e: IOException) {
            ZoovLog.BIKE_FILE_LOGS.w(e, "Unable to close log file")
        }
        output = null
        // Clearing file turns later finishFile and abortFile calls into no-ops until the next
        // startFile.
        file = null
    }
}
