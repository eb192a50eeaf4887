/*
 * Adapts camera preview frames to a vision Detector: each frame's NV21 bytes are wrapped, stamped
 * with a running id and the current elapsed time, and handed to the detector.
 */
package io.quabevan.zoov.model.scan

import android.graphics.ImageFormat
import android.os.SystemClock
import com.google.android.gms.vision.Detector
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.preview.Frame
import java.nio.ByteBuffer

class FrameToDetector<T>(private val detector: Detector<T>) : FrameProcessor {
    private var frameId: Int = 0

    override fun process(frame: Frame) {
        try {
            // Rotation example: a frame rotated 90 degrees gives (90 + 180) % 360 / 90 = 3, and
            // one at 0 degrees gives 2.
            detector.receiveFrame(
                com.google.android.gms.vision.Frame.Builder()
                    .setId(frameId++)
                    .setTimestampMillis(SystemClock.elapsedRealtime())
                    .setImageData(
                        ByteBuffer.wrap(frame.image),
                        frame.size.width,
                        frame.size.height,
                        ImageFormat.NV21
                    )
                    // converts the rotation in degrees to the Vision rotation constant (0-3)
                    .setRotation((frame.rotation + 180) % 360 / 90)
                    .build()
            )
        } catch (t: Throwable) {
            // Failures are printed and swallowed, so they never propagate out of process.
            t.printStackTrace()
        }
    }
}
