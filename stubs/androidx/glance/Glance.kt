// Stand-in for Jetpack Glance (androidx.glance), which no registry here serves: only the members that
// this project calls, on the real Compose runtime. Composables make nodes of a plain tree (GlanceNode)
// through an Applier, and the tree's outline is how a widget is seen here.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.glance.action.ActionModifier
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.Dispatchers

interface GlanceId

interface GlanceModifier {
    /** The single modifiers of this chain, in order. */
    val elements: List<GlanceModifier> get() = listOf(this)

    fun then(other: GlanceModifier): GlanceModifier = when {
        this === GlanceModifier -> other
        other === GlanceModifier -> this
        else -> ModifierChain(elements + other.elements)
    }

    companion object : GlanceModifier {
        override val elements: List<GlanceModifier> get() = emptyList()
    }
}

class ModifierChain(override val elements: List<GlanceModifier>) : GlanceModifier

class BackgroundModifier(val color: ColorProvider) : GlanceModifier {
    override fun toString() = "background=$color"
}

fun GlanceModifier.background(color: ColorProvider): GlanceModifier = then(BackgroundModifier(color))

fun GlanceModifier.background(color: Color): GlanceModifier = background(ColorProvider(color))

/** A drawable of the app by its resource id. */
class ImageProvider(val resId: Int)

/**
 * contentScale is ignored here and there is no contentDescription parameter, unlike Glance's
 * Image, which requires a contentDescription and scales the drawable by its ContentScale.
 */
@Composable
fun Image(provider: ImageProvider, modifier: GlanceModifier, contentScale: Int) =
    Node("Image", modifier, "drawable 0x" + Integer.toHexString(provider.resId))

/**
 * Outside a provider this gives DpSize.Zero, unlike Glance, whose LocalSize throws when no size
 * has been provided.
 */
@JvmField
val LocalSize = staticCompositionLocalOf { DpSize.Zero }

@JvmField
val LocalContext = staticCompositionLocalOf<Context> { error("no Context provided") }

@JvmField
val LocalColors = staticCompositionLocalOf { ColorProviders() }

@JvmField
val LocalState = compositionLocalOf<Any?> { null }

object GlanceTheme {
    val colors: ColorProviders
        @Composable @ReadOnlyComposable get() = LocalColors.current
}

@Composable
inline fun <reified T> currentState(): T = LocalState.current as T

/** A node of a drawn widget: its kind, text, text colour, modifiers and children. */
class GlanceNode(val kind: String) {
    var modifier: GlanceModifier = GlanceModifier
    var text: String? = null
    var color: ColorProvider? = null
    val children = mutableListOf<GlanceNode>()

    /** This node and every node below it, depth first. */
    fun all(): List<GlanceNode> = listOf(this) + children.flatMap { it.all() }

    /** A line a node, indented by its depth. */
    fun outline(indent: String = ""): String = buildString {
        append(indent).append(kind)
        text?.let { append(" \"").append(it.replace("\n", "\\n")).append('"') }
        color?.let { append(" color=").append(it) }
        modifier.elements.forEach { append(' ').append(it) }
        children.forEach { append('\n').append(it.outline("$indent  ")) }
    }

    /** A tap on this node: runs the action of its click modifier. */
    fun click(context: Context) =
        modifier.elements.filterIsInstance<ActionModifier>().single().action.run(context)
}

class GlanceApplier(root: GlanceNode) : AbstractApplier<GlanceNode>(root) {
    override fun insertTopDown(index: Int, instance: GlanceNode) = current.children.add(index, instance)

    override fun insertBottomUp(index: Int, instance: GlanceNode) {}

    override fun remove(index: Int, count: Int) = current.children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() = root.children.clear()
}

@Composable
internal fun Node(
    kind: String,
    modifier: GlanceModifier,
    text: String? = null,
    color: ColorProvider? = null,
    content: @Composable () -> Unit = {},
) = ComposeNode<GlanceNode, GlanceApplier>(
    factory = { GlanceNode(kind) },
    update = {
        set(modifier) { this.modifier = it }
        set(text) { this.text = it }
        set(color) { this.color = it }
    },
    content = content,
)

/** Composes [content] once into a new tree, as a host draws a widget. */
fun compose(content: @Composable () -> Unit): GlanceNode {
    val root = GlanceNode("Widget")
    Composition(GlanceApplier(root), Recomposer(Dispatchers.Unconfined)).setContent(content)
    return root
}
