package io.quabevan.zoovble.model.bike

/**
 * Progress of a firmware update, kept in BikeData.otaStatus.
 */
sealed class OtaStatus {
    /** An update is needed and is being prepared (firmware download, UPDATE channel). */
    object Init : OtaStatus()

    /** Chunks are being sent: progress in percent, rate in bytes per second. */
    data class Uploading(val otaUploadProgress: Int, val otaUploadRate: Number) : OtaStatus()

    /** The bike accepted the whole image; duration in milliseconds. */
    data class Done(val otaUploadDuration: Long) : OtaStatus()

    data class Error(val error: String) : OtaStatus()
}
