// Stand-in for Google Play services Vision's camera frame (see Detector.kt): image bytes with their
// size.
package com.google.android.gms.vision

import java.nio.ByteBuffer

class Frame private constructor(
    val imageData: ByteBuffer?,
    val width: Int,
    val height: Int
) {
    class Builder {
        private var imageData: ByteBuffer? = null
        private var width = 0
        private var height = 0

        fun setId(id: Int) = this
        fun setTimestampMillis(millis: Long) = this
        fun setImageData(data: ByteBuffer, width: Int, height: Int, format: Int) = apply {
            imageData = data; this.width = width; this.height = height
        }
        fun setRotation(rotation: Int) = this
        fun build() = Frame(imageData, width, height)
    }
}
