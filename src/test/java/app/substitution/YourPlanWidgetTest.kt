/*
 * Draws widget 7 from stored data through the real update broadcast and checks what the drawn tree
 * shows. The tests cover the changed and hidden days at both sizes, the messages for no data, no
 * entries and a load error, the full-plan list, the intent a tap starts, the cleanup on deletion,
 * and the picker's preview. draw is the shared path: it stores the data with the full-plan flag,
 * places the widget, broadcasts the update and reads the drawn tree.
 */
package app.substitution

import android.appwidget.AppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.substitution.WidgetHost.Companion.coloured
import app.substitution.WidgetHost.Companion.sample
import app.substitution.WidgetHost.Companion.texts
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class YourPlanWidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val host = WidgetHost(context)

    /**
     * data.put adds the flag to the caller's object itself; sample gives a new object on each
     * access.
     */
    private fun draw(data: JSONObject, fullPlan: Boolean = false) = run {
        host.store(data.put("AppWidgetId(appWidgetId=7).show_full_plan", fullPlan))
        host.place(7)
        host.broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 7)
        host.look(7)
    }

    @Test
    fun drawsTheChangedAndHiddenDaysOfThePlanForEachSize() {
        // One child for each size the widget is drawn at, labelled by that size.
        val sizes = draw(sample).children
        assertEquals(listOf("180.0.dp x 100.0.dp", "210.0.dp x 100.0.dp"), sizes.map { it.text })
        for (size in sizes) {
            val expected = listOf("3", "MA, Müller", "08:00-09:30", "Mathe entfällt", "3", "08:00-09:30", "Deutsch in anderem Raum", "Tag ausgeblendet")
            assertEquals(expected, texts(size))
        }
        // The first line of the outline of the first Row's first child: its kind and its
        // modifiers.
        val dayColumn = { i: Int -> sizes[i].all().first { it.kind == "Row" }.children[0].outline().lines()[0] }
        assertEquals("Column width=Fill", dayColumn(0))
        assertEquals("Column width=100.0dp", dayColumn(1))
    }

    @Test
    fun showsAMessageWithoutAPlanOrEntriesAndAnErrorAboveTheList() {
        assertEquals(listOf("Keine Infos\nverfügbar"), texts(draw(JSONObject()).children[0]))
        // An empty entry array makes plan non-null but empty, and that case has a message of its
        // own.
        assertEquals(listOf("Keine Vertretungen\nvorhanden :)"), texts(draw(JSONObject().put("yourplan_0", """{"error": false, "plan": []}""")).children[0]))
        // Copies the second plan, marked as failed, into yourplan_0, the plan that widget 7 shows
        // without a stored choice, so the error line sits above a non-empty list.
        val failed = sample.put("yourplan_0", sample.getJSONObject("yourplan_1").put("error", true))
        assertEquals(listOf("Fehler beim\nLaden", "8", "11:40-13:10", "Englisch bei Frau Lange"), texts(draw(failed).children[0]))
    }

    @Test
    fun listsEveryDayWithTheFullPlanAndLeavesHiddenDaysUntappable() {
        val widget = draw(sample, fullPlan = true).children[1]
        assertTrue("Sport wie geplant" in texts(widget))
        val rows = widget.all().filter { it.kind == "Row" }
        // The fourth row, the one for the hidden day, carries no click modifier.
        assertEquals(listOf(true, true, true, false), rows.map { "clickable" in it.outline().lines()[0] })
    }

    @Test
    fun aTapOnADayOpensTheAppAtThatDate() {
        draw(sample).children[0].all().first { it.kind == "Row" }.click(context)
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The expected date is day 3 of the current month at midnight, formatted as yyyy-MM-dd
        // with Locale.ROOT, as rememberDateFormatter does.
        val day = startOf(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 3) }.time
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day), intent.getStringExtra("date"))
    }

    @Test
    fun deletingTheWidgetRemovesItsSettings() {
        draw(sample.put("AppWidgetId(appWidgetId=7).selected_plan", 1), fullPlan = true)
        // draw stored both per-widget keys, so their absence shows that the deletion broadcast
        // removed them.
        host.broadcast(AppWidgetManager.ACTION_APPWIDGET_DELETED, 7)
        assertFalse(host.preferences.contains("AppWidgetId(appWidgetId=7).selected_plan"))
        assertFalse(host.preferences.contains("AppWidgetId(appWidgetId=7).show_full_plan"))
    }

    @Test
    fun thePreviewShowsTodaysSamplePlan() {
        val manager = GlanceAppWidgetManager(context)
        runBlocking { manager.setWidgetPreviews(YourPlanWidgetReceiver::class) }
        val preview = manager.look(YourPlanWidgetReceiver::class)!!
        val image = preview.all().single { it.kind == "Image" }
        assertEquals("drawable 0x7f070107", image.text)
        assertEquals("header_icon", context.resources.getResourceEntryName(0x7f070107))
        val error = "#FFB3261E"
        val onSurface = "#FF1C1B1F"
        // The title comes first, then three hours. Hour 1 has its subject and teacher highlighted
        // and room 309. Hour 2 has room 308, highlighted. Hour 3 has room 307 and no highlight.
        val expected = listOf("Heutiger Stundenplan $onSurface") + (1..3).flatMap { hour ->
            val highlighted = { yes: Boolean -> if (yes) error else onSurface }
            listOf("$hour. $onSurface", "Stunde $hour ${highlighted(hour == 1)}", "Lehrer ${highlighted(hour == 1)}", "30${10 - hour} ${highlighted(hour == 2)}")
        }
        assertEquals(expected, coloured(preview))
    }
}
