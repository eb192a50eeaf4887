// Stand-in for Fotoapparat (io.fotoapparat, a camera library not served here): the camera is a
// device, so this one captures nothing by itself. While started it hands the preview frames that a
// caller gives (Fotoapparat.handFrame, in place of the camera sensor) to its frame processor.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraRenderer
import java.util.concurrent.CopyOnWriteArrayList

class Fotoapparat private constructor(
    private val frameProcessor: FrameProcessor?
) {
    var isStarted = false
        private set

    fun start() {
        if (isStarted) return
        isStarted = true
        started.add(this)
    }

    fun stop() {
        isStarted = false
        started.remove(this)
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
    }

    class Builder internal constructor(context: Context) {
        private var frameProcessor: FrameProcessor? = null

        fun into(renderer: CameraRenderer) = this
        fun lensPosition(selector: Selector<LensPosition>) = this
        fun focusMode(selector: Selector<FocusMode>) = this
        fun flash(selector: Selector<Flash>) = this
        fun previewResolution(selector: Selector<Resolution>) = this
        fun frameProcessor(processor: FrameProcessor) = apply { frameProcessor = processor }

        fun build() = Fotoapparat(
            frameProcessor
        )
    }

    companion object {
        private val started = CopyOnWriteArrayList<Fotoapparat>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** The camera sensor's side: a preview frame for every started camera's processor. */
        @JvmStatic
        fun handFrame(frame: Frame) {
            started.forEach { it.frameProcessor?.process(frame) }
        }
    }
}
