package app.substitution

import app.substitution.WidgetHost.Companion.coloured
import app.substitution.WidgetHost.Companion.entries
import app.substitution.WidgetHost.Companion.sample
import app.substitution.WidgetHost.Companion.texts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LessonRowsAndSettingsTest {
    private val host = WidgetHost(RuntimeEnvironment.getApplication())
    private var clicks = 0

    @Test
    fun drawsEachLessonWithItsChangesHighlighted() {
        val drawn = host.lessonRows(entries, YourPlanWidget.largeSize) { clicks++ }
        val (error, onSurface) = "#FFB3261E" to "#FF1C1B1F"
        val expected = listOf(
            "3.", "MA $error", "Müller", "Aufgaben im Lernraum", "309",
            "", "DE", "Schmidt", "210, 211 $error",
            "4.", "SP", "Kraus", "Halle",
            "Es wurden Stunden ausgeblendet.",
        ).map { if (it.endsWith(error)) it else "$it $onSurface" }
        assertEquals(expected, coloured(drawn))
        val clickable = drawn.all().filter { "clickable" in it.outline().lines()[0] }
        assertEquals(listOf("LazyColumn", "Row", "Row", "Row"), clickable.map { it.kind })
        clickable[1].click(host.context)
        assertEquals(1, clicks)
    }

    @Test
    fun belowTheLargeSizeTheInfoIsOnlyHintedAndAnEmptyListSaysSo() {
        assertEquals("Mehr Infos...", texts(host.lessonRows(entries, YourPlanWidget.smallSize) { clicks++ })[3])
        assertEquals(listOf("Heute keine Vertretungen (oder alles ausgeblendet)."), texts(host.lessonRows(emptyList(), YourPlanWidget.smallSize) { clicks++ }))
    }

    @Test
    fun settingsShowThePlanAndTheFullPlanChoiceAndATapRunsOnClick() {
        host.store(sample)
        assertEquals(listOf("5a", "Nur Änderungen"), texts(host.settings(7) { clicks++ }))
        host.store(JSONObject().put("AppWidgetId(appWidgetId=7).selected_plan", 1).put("AppWidgetId(appWidgetId=7).show_full_plan", true))
        val drawn = host.settings(7) { clicks++ }
        assertEquals(listOf("6b", "Ganzer Plan"), texts(drawn))
        drawn.all().single { "clickable" in it.outline().lines()[0] }.click(host.context)
        assertEquals(1, clicks)
    }
}
