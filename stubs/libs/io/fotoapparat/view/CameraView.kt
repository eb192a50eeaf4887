// Stand-in for Fotoapparat's preview view (io.fotoapparat, not served here): a plain FrameLayout
// that shows no picture; it only records the preview resolution it is given.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.fotoapparat.parameter.Resolution

interface CameraRenderer {
    fun setPreviewResolution(resolution: Resolution?)
}

class CameraView : FrameLayout, CameraRenderer {
    var previewResolution: Resolution? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setPreviewResolution(resolution: Resolution?) {
        previewResolution = resolution
    }
}
