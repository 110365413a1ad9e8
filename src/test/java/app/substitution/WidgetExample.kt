/*
 * Walks the widget's whole life once against Robolectric's launcher and prints each result instead
 * of asserting. It draws the stored data for widget 7, taps its first day, configures the widget,
 * cancels a second configuration, renders the picker's preview, and draws the lesson rows and
 * settings on their own. Every step uses the same preferences, so the configured choice is what
 * the later drawing shows.
 */
package app.substitution

import android.appwidget.AppWidgetManager
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.Spinner
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.substitution.WidgetHost.Companion.entries
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The README's start command, not a test: does the launcher's part with the JSON file named by
 * -Dexample.data and prints what the widget, its configuration and its preview show.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val host = WidgetHost(context)
        host.store(JSONObject(File(System.getProperty("example.data", "sample/widget-data.json")).readText()))
        // Registers widget 7 with Robolectric's AppWidgetManager; the update broadcast then
        // targets that id.
        host.place(7)
        host.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 7)
        println("== The widget, drawn for each size\n" + host.look(7).outline())

        host.look(7).all().first { "clickable" in it.outline().lines()[0] }.click(context)
        // The tap starts an activity rather than drawing anything, so the started intent is read
        // from the application's shadow.
        val started = shadowOf(context).nextStartedActivity
        println("== A tap on the first day starts\n${started.component!!.className} " + started.extras!!.keySet().associateWith { started.extras!!.get(it) })

        val (activity, dialog) = host.configure(7)
        dialog.findViewById<Spinner>(R.id.plan_spinner)!!.setSelection(1)
        dialog.findViewById<CheckBox>(R.id.full_plan_checkbox)!!.isChecked = true
        host.press(dialog, DialogInterface.BUTTON_POSITIVE)
        println("== Configured: second plan, full plan\nresult ${shadowOf(activity).resultCode}, finishing ${activity.isFinishing}")
        // Prints only the per-widget keys, which start with the AppWidgetId's text.
        println(host.preferences.all.filterKeys { it.startsWith("AppWidgetId") })
        println(host.look(7).outline())
        val (cancelled, cancelDialog) = host.configure(7)
        host.press(cancelDialog, DialogInterface.BUTTON_NEGATIVE)
        println("== Configuration cancelled\nresult ${shadowOf(cancelled).resultCode}, finishing ${cancelled.isFinishing}")

        val manager = GlanceAppWidgetManager(context)
        // Renders the receiver's preview, the one the launcher's widget picker shows.
        runBlocking { manager.setWidgetPreviews(YourPlanWidgetReceiver::class) }
        println("== The picker's preview\n" + manager.look(YourPlanWidgetReceiver::class)!!.outline())

        for (size in listOf(YourPlanWidget.smallSize, YourPlanWidget.largeSize)) {
            println("== Lesson rows at $size\n" + host.lessonRows(entries, size) { println("onClick ran") }.outline())
        }
        val rows = host.lessonRows(entries, YourPlanWidget.largeSize) { println("== A tap on a lesson row: onClick ran") }
        // Picks the first clickable Row, which skips the clickable LazyColumn that holds the rows.
        rows.all().first { it.kind == "Row" && "clickable" in it.outline().lines()[0] }.click(context)
        println("== The widget's settings\n" + host.settings(7) { println("onClick ran") }.outline())
    }
}
