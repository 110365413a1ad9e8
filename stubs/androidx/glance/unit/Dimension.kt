// Stand-in for Glance's androidx.glance.unit (see stubs/androidx/glance/Glance.kt).
package androidx.glance.unit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Prints its fixed colour as ARGB hex, so opaque black reads #FF000000.
 */
class ColorProvider(val color: Color) {
    override fun toString() = "#%08X".format(color.toArgb())
}

sealed class Dimension {
    class Dp(val dp: Float) : Dimension() {
        override fun toString() = "${dp}dp"
    }

    data object Expand : Dimension()

    data object Fill : Dimension()
}
