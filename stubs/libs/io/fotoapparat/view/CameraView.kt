// Stand-in for Fotoapparat's preview view (io.fotoapparat, not served here): a plain FrameLayout
// that shows no picture.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

interface CameraRenderer

class CameraView : FrameLayout, CameraRenderer {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
