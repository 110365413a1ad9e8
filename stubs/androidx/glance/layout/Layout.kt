// Stand-in for Glance's androidx.glance.layout (see stubs/androidx/glance/Glance.kt). Alignments are
// plain Ints and sizes plain dp Floats on the JVM, so that Java calls these by name.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Node
import androidx.glance.unit.Dimension

class Alignment(val horizontal: Int, val vertical: Int) {
    companion object {
        const val Top = 0
        const val CenterVertically = 1
        const val Start = 0
        const val CenterHorizontally = 1

        @JvmField val TopStart = Alignment(Start, Top)
        @JvmField val Center = Alignment(CenterHorizontally, CenterVertically)
    }
}

interface RowScope {
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(WidthModifier(Dimension.Expand))
}

interface ColumnScope

private object RowScopeInstance : RowScope

private object ColumnScopeInstance : ColumnScope

/**
 * The alignment arguments are ignored here, as in Row and Box, while Glance places children by
 * them.
 */
@Composable
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Int = Alignment.Top,
    horizontalAlignment: Int = Alignment.Start,
    content: @Composable ColumnScope.() -> Any?,
) = Node("Column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int = Alignment.Start,
    verticalAlignment: Int = Alignment.Top,
    content: @Composable RowScope.() -> Any?,
) = Node("Row", modifier) { RowScopeInstance.content() }

@Composable
fun Box(modifier: GlanceModifier = GlanceModifier, contentAlignment: Alignment = Alignment.TopStart, content: @Composable () -> Any?) =
    Node("Box", modifier) { content() }

@Composable
fun Spacer(modifier: GlanceModifier) = Node("Spacer", modifier)

class PaddingDimension(val dp: Float)

class PaddingModifier(val start: PaddingDimension, val top: PaddingDimension, val end: PaddingDimension, val bottom: PaddingDimension) :
    GlanceModifier {
    override fun toString() = "padding(${start.dp}, ${top.dp}, ${end.dp}, ${bottom.dp})"
}

@JvmName("padding")
fun GlanceModifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): GlanceModifier =
    then(PaddingModifier(PaddingDimension(start.value), PaddingDimension(top.value), PaddingDimension(end.value), PaddingDimension(bottom.value)))

@JvmName("padding")
fun GlanceModifier.padding(all: Dp): GlanceModifier = padding(all, all, all, all)

class WidthModifier(val width: Dimension) : GlanceModifier {
    override fun toString() = "width=$width"
}

class HeightModifier(val height: Dimension) : GlanceModifier {
    override fun toString() = "height=$height"
}

fun GlanceModifier.width(width: Dp): GlanceModifier = then(WidthModifier(Dimension.Dp(width.value)))

fun GlanceModifier.height(height: Dp): GlanceModifier = then(HeightModifier(Dimension.Dp(height.value)))

fun GlanceModifier.fillMaxWidth(): GlanceModifier = then(WidthModifier(Dimension.Fill))

fun GlanceModifier.fillMaxSize(): GlanceModifier = fillMaxWidth().then(HeightModifier(Dimension.Fill))
