// Stand-in for Glance's androidx.glance.color (see stubs/androidx/glance/Glance.kt): the theme's colours.
package androidx.glance.color

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/**
 * The colours are fixed here, while Glance's ColorProviders give day and night colours.
 */
class ColorProviders {
    @JvmField val error = ColorProvider(Color(0xFFB3261E))
    @JvmField val onSurface = ColorProvider(Color(0xFF1C1B1F))
    @JvmField val surfaceVariant = ColorProvider(Color(0xFFE7E0EC))
    @JvmField val widgetBackground = ColorProvider(Color(0xFFFFFBFE))
}
