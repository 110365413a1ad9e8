// Stand-in for Glance's androidx.glance.appwidget (see stubs/androidx/glance/Glance.kt). A widget is
// drawn by composing its content into a node tree, kept as its current look; the receiver does the
// launcher's calls at once.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.Node
import androidx.glance.compose
import androidx.glance.state.GlanceStateDefinition
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

data class AppWidgetId(val appWidgetId: Int) : GlanceId

sealed interface SizeMode {
    data object Single : SizeMode

    class Responsive(val sizes: Set<DpSize>) : SizeMode
}

/** Draws [content] once for each size of [sizeMode] (for Single: [minSize], a packed DpSize). */
@Composable
fun ForEachSize(sizeMode: SizeMode, minSize: Long, content: @Composable () -> Unit) {
    val sizes = (sizeMode as? SizeMode.Responsive)?.sizes
        ?: setOf(DpSize(Float.fromBits((minSize ushr 32).toInt()).dp, Float.fromBits(minSize.toInt()).dp))
    sizes.forEach { size ->
        key(size) {
            Node("Size", GlanceModifier, size.toString()) { CompositionLocalProvider(LocalSize provides size, content = content) }
        }
    }
}

class CornerRadiusModifier(val radius: Float) : GlanceModifier {
    override fun toString() = "cornerRadius=${radius}dp"
}

@JvmName("cornerRadius")
fun GlanceModifier.cornerRadius(radius: Dp): GlanceModifier = then(CornerRadiusModifier(radius.value))

/** What a drawing is for: a placed widget's id, or the receiver class of a preview. */
internal class Session(val context: Context, val target: Any, val preview: Boolean) : AbstractCoroutineContextElement(Session) {
    companion object : CoroutineContext.Key<Session>
}

abstract class GlanceAppWidget {
    open val sizeMode: SizeMode = SizeMode.Single

    open val stateDefinition: GlanceStateDefinition<*>? = null

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    open suspend fun providePreview(context: Context, widgetCategory: Int) {}

    open suspend fun onDelete(context: Context, glanceId: GlanceId) {}

    /** Draws the widget anew: provideGlance's provideContent keeps its look. */
    suspend fun update(context: Context, id: GlanceId) =
        withContext(Session(context, id, false)) { provideGlance(context, id) }
}

/** Composes the widget's content with its context and state, each size of its sizeMode, or once for a preview. */
suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val session = coroutineContext[Session] ?: error("provideContent is called by update or setWidgetPreviews")
    val state = stateDefinition?.getState(session.context)
    // The content is composed once and the function returns, whereas Glance's provideContent keeps
    // recomposing as state changes and never returns.
    GlanceAppWidgetManager.looks[session.target] = compose {
        CompositionLocalProvider(LocalContext provides session.context, LocalState provides state) {
            // For SizeMode.Single this passes 0L, so LocalSize is always 0.dp by 0.dp here, while
            // Glance draws a Single widget at its minimum size.
            if (session.preview) content() else ForEachSize(sizeMode, 0L, content)
        }
    }
}

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) = runBlocking {
        appWidgetIds.forEach { glanceAppWidget.update(context, AppWidgetId(it)) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) = runBlocking {
        appWidgetIds.forEach { glanceAppWidget.onDelete(context, AppWidgetId(it)) }
    }
}

class GlanceAppWidgetManager(private val context: Context) {
    @JvmField
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    /** Draws the receiver's widget as the picker shows it: its providePreview. */
    suspend fun setWidgetPreviews(receiver: KClass<out GlanceAppWidgetReceiver>) {
        val widget = receiver.java.getDeclaredConstructor().newInstance().glanceAppWidget
        withContext(Session(context, receiver, true)) {
            widget.providePreview(context, AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN)
        }
    }

    /** The current look of a placed widget by its GlanceId, or of a preview by its receiver class. */
    fun look(key: Any): GlanceNode? = looks[key]

    internal companion object {
        val looks = HashMap<Any, GlanceNode>()
    }
}
