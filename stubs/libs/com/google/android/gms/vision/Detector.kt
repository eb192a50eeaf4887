// Stand-in for Google Play services Vision (needs the Play services app, not served as a runnable
// library): a detector takes camera frames and hands what it finds to its processor.
package com.google.android.gms.vision

import android.util.SparseArray

abstract class Detector<T> {
    private var processor: Processor<T>? = null

    open val isOperational: Boolean get() = true

    /** What this detector finds in one frame, keyed by a tracking id. */
    abstract fun detect(frame: Frame): SparseArray<T>

    fun setProcessor(processor: Processor<T>) {
        this.processor = processor
    }

    fun receiveFrame(frame: Frame) {
        processor?.receiveDetections(Detections(detect(frame)))
    }

    open fun release() {
        processor?.release()
        processor = null
    }

    class Detections<T>(val detectedItems: SparseArray<T>)

    interface Processor<T> {
        fun receiveDetections(detections: Detections<T>)
        fun release()
    }
}
