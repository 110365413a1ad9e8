/*
 * Plays the launcher's part and the app's part for the Robolectric tests and the example. store
 * writes JSON keys into the same "HomeWidgetPreferences" file that the widget and the
 * configuration activity read. place registers a widget id, broadcast delivers launcher
 * broadcasts, and look reads back the tree drawn for an id. configure and press drive the
 * configuration dialog. lessonRows and settings compose single parts into a GlanceNode tree
 * without any placed widget, and the companion holds the sample data and helpers that turn such
 * trees into lists of texts.
 */
package app.substitution

import android.app.Activity
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceNode
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.compose
import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity
import org.json.JSONObject
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Does the launcher's part for the tests and the example: stores the app's data, places and draws widgets. */
class WidgetHost(val context: Context) {
    val preferences = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)

    /** Writes each key of [json] into "HomeWidgetPreferences": strings, numbers and booleans as they are, the rest as JSON text. */
    fun store(json: JSONObject) = preferences.edit().apply {
        // Nested objects and arrays are stored as their JSON text, which is the form
        // loadYourPlanLatestSubstitution and yourPlanNames parse; a Long or Double also falls to
        // the text branch. commit writes synchronously, so a read straight afterwards sees the new
        // values.
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is String -> putString(key, value)
                else -> putString(key, value.toString())
            }
        }
    }.commit()

    /** Places a widget of YourPlanWidgetReceiver under [id]. */
    fun place(id: Int): AppWidgetId {
        val info = AppWidgetProviderInfo()
        info.provider = ComponentName(context, YourPlanWidgetReceiver::class.java)
        info.configure = ComponentName(context, YourPlanWidgetConfigActivity::class.java)
        // Without this binding the id counts as not placed; the configuration test shows that
        // saving for such an id throws.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(id, info)
        return AppWidgetId(id)
    }

    /** Sends the receiver the launcher's broadcast [action] for widget [id]. */
    fun broadcast(action: String, id: Int) {
        context.sendBroadcast(
            Intent(action).setComponent(ComponentName(context, YourPlanWidgetReceiver::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id),
        )
        // Runs the work queued on the main looper, so the receiver has handled the broadcast by
        // the time this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun look(id: Int): GlanceNode = GlanceAppWidgetManager(context).look(AppWidgetId(id))!!

    /** Opens the configure activity for widget [id]: the activity and its dialog. */
    fun configure(id: Int): Pair<Activity, AlertDialog> {
        val intent = Intent(context, YourPlanWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // setup takes the activity through its start, and onCreate shows the dialog, so the latest
        // AlertDialog is this activity's dialog.
        val activity = Robolectric.buildActivity(YourPlanWidgetConfigActivity::class.java, intent).setup().get()
        return activity to ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling lets the dialog's dismissal and its listeners run before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The lesson rows of [lessons] as a host draws them at [size]. */
    fun lessonRows(lessons: List<JSONObject>, size: DpSize, onClick: () -> Unit): GlanceNode = compose {
        val content = SubstitutionContent(lessons, onClick, YourPlanWidget(), packed(size))
        SubstitutionContent(context, SizeMode.Single, packed(size), content).invoke(currentComposer, 0)
    }

    /** The in-widget settings of widget [id]. */
    fun settings(id: Int, onClick: () -> Unit): GlanceNode =
        compose { SettingsLambda(preferences, AppWidgetId(id), YourPlanWidget(), onClick).invoke(currentComposer, 0) }

    companion object {
        /**
         * Read from the file on each access, so a test that puts keys into its copy leaves the
         * copies used by other tests untouched.
         */
        val sample get() = JSONObject(File("sample/widget-data.json").readText())

        /** The entries of the sample's first plan. */
        val entries get() = sample.getJSONObject("yourplan_0").getJSONArray("plan").let { plan -> List(plan.length()) { plan.getJSONObject(it) } }

        /** The texts of [node]'s Text nodes, in order. */
        fun texts(node: GlanceNode) = node.all().filter { it.kind == "Text" }.map { it.text }

        /** The texts of [node]'s Text nodes, each with its colour. */
        fun coloured(node: GlanceNode) = node.all().filter { it.kind == "Text" }.map { "${it.text} ${it.color}" }

        /** [size] packed as a Long, as Java hands a DpSize on. */
        fun packed(size: DpSize) = (size.width.value.toRawBits().toLong() shl 32) or (size.height.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
