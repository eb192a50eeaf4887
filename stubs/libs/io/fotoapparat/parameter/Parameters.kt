// Stand-in for Fotoapparat's camera parameters (io.fotoapparat, a camera library not served here).
package io.fotoapparat.parameter

enum class LensPosition { BACK }

enum class FocusMode { EDOF, CONTINUOUS_FOCUS_PICTURE, AUTO, MACRO, FIXED }

enum class Flash { OFF, AUTO, TORCH }

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}
