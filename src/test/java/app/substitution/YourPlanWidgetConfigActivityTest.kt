/*
 * Drives YourPlanWidgetConfigActivity through WidgetHost for each way its dialog can end. Saving
 * stores the choice, sets RESULT_OK and redraws widget 7. Saving for a widget that was never
 * placed throws and stores nothing. Cancelling sets RESULT_CANCELED. With no plan names, only a
 * message appears, and dismissing it finishes the activity.
 */
package app.substitution

import android.app.Activity
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.Spinner
import app.substitution.WidgetHost.Companion.sample
import app.substitution.WidgetHost.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YourPlanWidgetConfigActivityTest {
    private val host = WidgetHost(RuntimeEnvironment.getApplication())

    @Test
    fun savingStoresTheChoiceAndRedrawsTheWidget() {
        host.store(sample)
        host.place(7)
        val (activity, dialog) = host.configure(7)
        dialog.findViewById<Spinner>(R.id.plan_spinner)!!.setSelection(1)
        dialog.findViewById<CheckBox>(R.id.full_plan_checkbox)!!.isChecked = true
        host.press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, host.preferences.getInt("AppWidgetId(appWidgetId=7).selected_plan", -1))
        assertEquals(true, host.preferences.getBoolean("AppWidgetId(appWidgetId=7).show_full_plan", false))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // children[0] is the first size; the sample's second plan lists only this English lesson.
        assertEquals(listOf("8", "11:40-13:10", "Englisch bei Frau Lange"), texts(host.look(7).children[0]))
    }

    @Test
    fun anUnplacedWidgetIsRefusedAndNothingStored() {
        host.store(sample)
        // Widget 9 is never placed, so the dialog still opens, but the save press throws.
        val (_, dialog) = host.configure(9)
        val error = assertThrows(IllegalArgumentException::class.java) { host.press(dialog, DialogInterface.BUTTON_POSITIVE) }
        assertEquals("Invalid AppWidget ID.", error.message)
        // The key is still absent after the throw, so nothing was written for widget 9.
        assertEquals(false, host.preferences.contains("AppWidgetId(appWidgetId=9).selected_plan"))
    }

    @Test
    fun cancelSetsCanceledAndTheDismissalFinishes() {
        host.store(sample)
        host.place(7)
        val (activity, dialog) = host.configure(7)
        host.press(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutPlansAMessageShowsAndItsDismissalFinishes() {
        // Nothing is stored, so yourPlanNames reads its "[]" default and the activity shows only
        // the message.
        host.place(7)
        val (activity, dialog) = host.configure(7)
        assertEquals(host.context.getString(R.string.config_no_plans), shadowOf(dialog).message)
        host.press(dialog, DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
