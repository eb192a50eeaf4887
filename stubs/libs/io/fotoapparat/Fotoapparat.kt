// Stand-in for Fotoapparat (io.fotoapparat, a camera library not served here): the camera is a
// device, so this one captures nothing by itself. It keeps the chosen lens, focus, flash and preview
// resolution among what the device offers, and while started it hands the preview frames that a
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
    private val renderer: CameraRenderer?,
    val lensPosition: LensPosition?,
    val focusMode: FocusMode?,
    flash: Flash?,
    val previewResolution: Resolution?,
    private val frameProcessor: FrameProcessor?
) {
    var flash: Flash? = flash
        private set

    var isStarted = false
        private set

    fun start() {
        if (isStarted) return
        isStarted = true
        renderer?.setPreviewResolution(previewResolution)
        started.add(this)
    }

    fun stop() {
        isStarted = false
        started.remove(this)
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.flashMode?.let { selector -> selector(OFFERED_FLASH)?.let { flash = it } }
    }

    class Builder internal constructor(private val context: Context) {
        private var renderer: CameraRenderer? = null
        private var lens: Selector<LensPosition> = { it.firstOrNull() }
        private var focus: Selector<FocusMode> = { it.firstOrNull() }
        private var flash: Selector<Flash> = { it.firstOrNull() }
        private var resolution: Selector<Resolution> = { it.firstOrNull() }
        private var frameProcessor: FrameProcessor? = null

        fun into(renderer: CameraRenderer) = apply { this.renderer = renderer }
        fun lensPosition(selector: Selector<LensPosition>) = apply { lens = selector }
        fun focusMode(selector: Selector<FocusMode>) = apply { focus = selector }
        fun flash(selector: Selector<Flash>) = apply { flash = selector }
        fun previewResolution(selector: Selector<Resolution>) = apply { resolution = selector }
        fun frameProcessor(processor: FrameProcessor) = apply { frameProcessor = processor }

        fun build() = Fotoapparat(
            renderer, lens(OFFERED_LENSES), focus(OFFERED_FOCUS), flash(OFFERED_FLASH),
            resolution(OFFERED_RESOLUTIONS), frameProcessor
        )
    }

    companion object {
        /** What the stand-in camera device offers. */
        val OFFERED_LENSES = listOf(LensPosition.BACK, LensPosition.FRONT)
        val OFFERED_FOCUS = listOf(FocusMode.CONTINUOUS_FOCUS_PICTURE, FocusMode.AUTO, FocusMode.FIXED)
        val OFFERED_FLASH = listOf(Flash.OFF, Flash.AUTO, Flash.TORCH)
        val OFFERED_RESOLUTIONS = listOf(Resolution(640, 480), Resolution(1280, 720))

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
