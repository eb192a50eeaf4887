/*
 * Wires the back camera to a QR-only barcode detector: every preview frame goes through
 * FrameToDetector into the detector, whose results reach the shared QrCodeProcessor. The object
 * registers itself as a lifecycle observer on construction, so resume starts the camera, pause
 * stops it and destroy releases the detector. Callers only need to set a URL handler on processor
 * and, optionally, toggle the torch.
 */
package io.quabevan.zoov.model.scan

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.edof
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.macro
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraRenderer
import splitties.init.appCtx

/**
 * Feeds the back camera preview into a QR code detector whose results go to [processor].
 */
class QrCodeDetector(
    ctx: Context,
    lifecycle: Lifecycle,
    cameraRenderer: CameraRenderer,
    urlStart: String
) : LifecycleObserver {
    /**
     * Exposed so callers can register a handler through onUrlDetected; only URLs beginning with
     * urlStart are passed on.
     */
    val processor = QrCodeProcessor(urlStart)

    val barcodeDetector = BarcodeDetector.Builder(appCtx)
        .setBarcodeFormats(Barcode.QR_CODE)
        .build().apply {
            this.setProcessor(processor)
        }

    /**
     * Focus mode takes the first one the device supports, in the listed order.
     */
    private val camera = Fotoapparat.with(ctx)
        .into(cameraRenderer)
        .lensPosition(back())
        .focusMode(
            firstAvailable(
                edof(),
                continuousFocusPicture(),
                autoFocus(),
                macro(),
                fixed()
            )
        )
        .flash(autoFlash())
        .frameProcessor(FrameToDetector(barcodeDetector))
        .previewResolution(highestResolution())
        .build()

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Tracks the torch locally, starting false because the camera is built with auto flash.
     */
    private var torchOn = false


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        barcodeDetector.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        camera.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        camera.start()
    }

    fun toggleTorch() {
        val newTorchValue = if (torchOn) {
            off()
        } else {
            torch()
        }
        camera.updateConfiguration(
            UpdateConfiguration.builder()
                .flash(newTorchValue)
                .build()
        )
        // Flipped after the update, so the next call picks the opposite mode.
        torchOn = !torchOn
    }
}
