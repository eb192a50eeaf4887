// Stand-in for Google Play services Vision's barcode (see BarcodeDetector.kt).
package com.google.android.gms.vision.barcode

import android.graphics.Point

class Barcode(val displayValue: String, val cornerPoints: Array<Point>) {
    companion object {
        const val QR_CODE = 256
    }
}
