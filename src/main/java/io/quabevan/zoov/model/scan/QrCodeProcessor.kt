/*
 * Filters detected barcodes by URL prefix and passes matches to a handler set through
 * onUrlDetected. When the handler accepts a URL by returning true, later detections are dropped
 * for one second, which keeps consecutive frames of the same code from reaching the handler again.
 */
package io.quabevan.zoov.model.scan

import android.graphics.Point
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import io.quabevan.zoov.utils.log.ZoovLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeProcessor(private val urlStart: String) : Detector.Processor<Barcode> {
    private var ignoreDetections = false
    private fun scheduleIgnoreReset() {
        // The reset runs in a GlobalScope coroutine, 1000 ms after the accepted URL.
        GlobalScope.launch {
            delay(1000)
            ignoreDetections = false
        }
    }

    /**
     * Until a handler is set, this default rejects every URL, so detections are only logged.
     */
    private var urlHandler: (url: String, corners: Array<Point>) -> Boolean = { _, _ -> false }
    fun onUrlDetected(handler: (url: String, corners: Array<Point>) -> Boolean) {
        this.urlHandler = handler
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        if (ignoreDetections) {
            return
        } else {
            val barcodes = detections.detectedItems
            for (index in 0 until barcodes.size()) {
                val key = barcodes.keyAt(index)
                val code = barcodes.valueAt(index)
                val url = code.displayValue
                val corners = code.cornerPoints

                ZoovLog.QR_CODE.i("URL: $url")

                if (url.startsWith(urlStart)) {
                    if (urlHandler(url, corners)) {
                        ignoreDetections = true
                        scheduleIgnoreReset()
                        // Stops at the first accepted URL, leaving any other barcodes in this
                        // batch unhandled.
                        break
                    }
                }
            }
        }
    }

    override fun release() {

    }
}
