// Stand-in for Google Play services Vision's barcode detector (needs the Play services app): QR codes
// are decoded from the frame's luminance plane (NV21 / YUV) with ZXing.
package com.google.android.gms.vision.barcode

import android.content.Context
import android.graphics.Point
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class BarcodeDetector private constructor() : Detector<Barcode>() {

    override fun detect(frame: Frame): SparseArray<Barcode> {
        val found = SparseArray<Barcode>()
        val buffer = frame.imageData ?: return found
        val bytes = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
        val source = PlanarYUVLuminanceSource(bytes, frame.width, frame.height, 0, 0, frame.width, frame.height, false)
        try {
            val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
            val corners = result.resultPoints.map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()
            found.put(0, Barcode(result.text, corners))
        } catch (_: ReaderException) {
            // no QR code in this frame
        }
        return found
    }

    class Builder(context: Context) {
        fun setBarcodeFormats(formats: Int) = this

        fun build() = BarcodeDetector()
    }
}
