/*
 * Draws the widget's smaller parts on their own with WidgetHost and checks their texts, colours
 * and taps: lesson rows at the large and small size, the in-widget settings, and the lambda
 * classes the widget draws with. Every onClick given here increments clicks, so a counted tap
 * shows up as clicks equal to 1.
 */
package app.substitution

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.compose
import androidx.glance.text.Text
import app.substitution.WidgetHost.Companion.coloured
import app.substitution.WidgetHost.Companion.entries
import app.substitution.WidgetHost.Companion.packed
import app.substitution.WidgetHost.Companion.sample
import app.substitution.WidgetHost.Companion.texts
import es.antonborri.home_widget.HomeWidgetGlanceState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtherDrawnPartsTest {
    private val host = WidgetHost(RuntimeEnvironment.getApplication())
    private var clicks = 0

    @Test
    fun drawsEachLessonWithItsChangesHighlighted() {
        val drawn = host.lessonRows(entries, YourPlanWidget.largeSize) { clicks++ }
        // The two text colours: changed fields use error, all others use onSurface.
        val (error, onSurface) = "#FFB3261E" to "#FF1C1B1F"
        val expected = listOf(
            "3.", "MA $error", "Müller", "Aufgaben im Lernraum", "309",
            "", "DE", "Schmidt", "210, 211 $error",
            "4.", "SP", "Kraus", "Halle",
            "Es wurden Stunden ausgeblendet.",
        ).map { if (it.endsWith(error)) it else "$it $onSurface" }
        assertEquals(expected, coloured(drawn))
        // A node's own modifiers print on the first line of its outline, so this keeps the nodes
        // that carry a click modifier themselves, not the nodes that merely contain one.
        val clickable = drawn.all().filter { "clickable" in it.outline().lines()[0] }
        // The list itself is tappable, and so is one row for each of the three lessons.
        assertEquals(listOf("LazyColumn", "Row", "Row", "Row"), clickable.map { it.kind })
        // Index 1 is the first lesson row, after the LazyColumn.
        clickable[1].click(host.context)
        assertEquals(1, clicks)
    }

    @Test
    fun belowTheLargeSizeTheInfoIsOnlyHintedAndAnEmptyListSaysSo() {
        // At the small size the info line, the fourth text, is replaced by this hint.
        assertEquals("Mehr Infos...", texts(host.lessonRows(entries, YourPlanWidget.smallSize) { clicks++ })[3])
        assertEquals(listOf("Heute keine Vertretungen (oder alles ausgeblendet)."), texts(host.lessonRows(emptyList(), YourPlanWidget.smallSize) { clicks++ }))
    }

    @Test
    fun settingsShowThePlanAndTheFullPlanChoiceAndATapRunsOnClick() {
        host.store(sample)
        assertEquals(listOf("5a", "Nur Änderungen"), texts(host.settings(7) { clicks++ }))
        // Index 1 picks the second name, and the flag switches the second line to the full plan.
        host.store(JSONObject().put("AppWidgetId(appWidgetId=7).selected_plan", 1).put("AppWidgetId(appWidgetId=7).show_full_plan", true))
        val drawn = host.settings(7) { clicks++ }
        assertEquals(listOf("6b", "Ganzer Plan"), texts(drawn))
        drawn.all().single { "clickable" in it.outline().lines()[0] }.click(host.context)
        assertEquals(1, clicks)
    }

    @Test
    fun theRedrawLambdasDrawTheWidgetsParts() {
        host.store(sample)
        val widget = YourPlanWidget()
        // Composes a lambda that takes the composer and a changed flag into a fresh tree and
        // returns the tree's texts.
        val draw = { lambda: (Composer, Int) -> Any? -> texts(compose { lambda(currentComposer, 0) }) }
        val changedDays = listOf("3", "MA, Müller", "08:00-09:30", "Mathe entfällt", "3", "08:00-09:30", "Deutsch in anderem Raum", "Tag ausgeblendet")
        assertEquals(changedDays, draw(ContentLambda(widget, host.context, HomeWidgetGlanceState(host.preferences), AppWidgetId(7), 0)))
        val everyDay = changedDays.dropLast(1) + listOf("4", "09:50-11:20", "Sport wie geplant", "Tag ausgeblendet")
        // Given the entries and true, ListLambda also lists day 4, before the same hidden-day
        // line.
        assertEquals(everyDay, draw(ListLambda(widget, entries, { _: Int? -> null }, true, 0)))
        assertEquals(listOf("Hallo"), draw(ScreenLambda(0, 0, widget, "Hallo")))
        assertEquals(listOf("Eintrag"), draw(ScreenLambda(0, 1, GlanceModifier, { scope: LazyListScope -> scope.items(1) { Text("Eintrag") } })))
        val item = HourItemContent(entries[0], { clicks++ }, 0, entries, widget, packed(YourPlanWidget.smallSize))
        assertEquals(listOf("3.", "MA", "Müller", "Mehr Infos...", "309"), draw(PlanScreenContent(item, 3)))
    }
}
