// Stand-in for Google Play services Vision's camera frame (see Detector.kt): image bytes with their
// size, format and rotation.
package com.google.android.gms.vision

import java.nio.ByteBuffer

class Frame private constructor(
    val id: Int,
    val timestampMillis: Long,
    val imageData: ByteBuffer?,
    val width: Int,
    val height: Int,
    val format: Int,
    val rotation: Int
) {
    class Builder {
        private var id = 0
        private var timestampMillis = 0L
        private var imageData: ByteBuffer? = null
        private var width = 0
        private var height = 0
        private var format = 0
        private var rotation = 0

        fun setId(id: Int) = apply { this.id = id }
        fun setTimestampMillis(millis: Long) = apply { timestampMillis = millis }
        fun setImageData(data: ByteBuffer, width: Int, height: Int, format: Int) = apply {
            imageData = data; this.width = width; this.height = height; this.format = format
        }
        fun setRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = Frame(id, timestampMillis, imageData, width, height, format, rotation)
    }
}
