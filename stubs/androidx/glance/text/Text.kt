// Stand-in for Glance's androidx.glance.text (see stubs/androidx/glance/Glance.kt). Of a style, the
// outline shows the colour.
package androidx.glance.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Node
import androidx.glance.unit.ColorProvider

class FontWeight private constructor(val value: Int) {
    companion object {
        @JvmField val Bold = FontWeight(700)
    }
}

class FontStyle private constructor() {
    companion object {
        @JvmField val Italic = FontStyle()
    }
}

class TextAlign private constructor() {
    companion object {
        @JvmField val Center = TextAlign()
    }
}

/** A text's style, its font size in sp. */
class TextStyle(val color: ColorProvider, val fontSize: Float?, val fontWeight: FontWeight?, val fontStyle: FontStyle?, val textAlign: TextAlign?) {
    /** The style as Java makes it: [fontSize] is a packed TextUnit. */
    constructor(color: ColorProvider, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, textAlign: TextAlign?) :
        this(color, Float.fromBits(fontSize.toInt()), fontWeight, fontStyle, textAlign)

    constructor(
        color: ColorProvider,
        fontSize: TextUnit? = null,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        textAlign: TextAlign? = null,
    ) : this(color, fontSize?.value, fontWeight, fontStyle, textAlign)
}

@Composable
fun Text(text: String, modifier: GlanceModifier = GlanceModifier, style: TextStyle? = null, maxLines: Int = Int.MAX_VALUE) =
    Node("Text", modifier, text, style?.color ?: GlanceTheme.colors.onSurface)
