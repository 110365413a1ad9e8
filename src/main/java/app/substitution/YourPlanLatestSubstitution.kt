/*
 * Reads what the widget needs from the shared preferences that HomeWidgetGlanceState exposes and
 * parses the JSON text stored there. loadYourPlanLatestSubstitution takes the widget's plan index
 * from "<glanceId>.selected_plan", parses "yourplan_<index>", and bundles its entries, its error
 * flag and the widget's full-plan choice. yourPlanNames parses the name list that SettingsContent
 * and the configuration activity show. The other helpers give a yyyy-MM-dd formatter kept until
 * the substitution object changes, and a calendar cut to midnight; startOf changes the calendar it
 * is given and returns that same object.
 */
package app.substitution

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import es.antonborri.home_widget.HomeWidgetGlanceState
import org.json.JSONArray
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The latest substitution of the plan a widget shows. plan is null when nothing is stored for it.
 */
class YourPlanLatestSubstitution(val plan: Plan?, val hasError: Boolean, val fullPlan: Boolean) {
    /** The plan's entries. */
    class Plan(val plan: List<JSONObject>)
}

/**
 * Reads the widget's plan and full-plan choice from the app's preferences, and that plan's latest
 * substitution: "yourplan_<index>" holds {"error": <bool>, "plan": [<entry>, ...]}.
 */
fun loadYourPlanLatestSubstitution(context: Context, state: HomeWidgetGlanceState, glanceId: GlanceId): YourPlanLatestSubstitution {
    val preferences = state.preferences
    val index = preferences.getInt("$glanceId.selected_plan", YourPlanWidget.initialIndex)
    // A missing entry gives null, and so a null plan; text that is not JSON makes the JSONObject
    // constructor throw JSONException.
    val stored = preferences.getString("yourplan_$index", null)?.let { JSONObject(it) }
    // optJSONArray gives null when "plan" is absent or not an array; each element is cast to
    // JSONObject, so an element that is not an object throws ClassCastException.
    val plan = stored?.optJSONArray("plan")?.let { entries ->
        YourPlanLatestSubstitution.Plan(JsonArrayIterator(entries).asSequence().map { it as JSONObject }.toList())
    }
    // With nothing stored, the error flag is false; optBoolean also gives false when "error" is
    // missing.
    return YourPlanLatestSubstitution(
        plan,
        stored?.optBoolean("error") ?: false,
        preferences.getBoolean("$glanceId.show_full_plan", false),
    )
}

/** The plans' names, as the app stores them under "yourplan_plans". */
fun yourPlanNames(preferences: SharedPreferences): List<String> =
    JsonArrayIterator(JSONArray(preferences.getString("yourplan_plans", null) ?: "[]"), 1).asSequence().map { it as String }.toList()

/** The formatter of the date action parameter. */
@Composable
fun rememberDateFormatter(substitution: YourPlanLatestSubstitution): DateFormat =
    remember(substitution) { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT) }

fun DateFormat.formatNoParse(date: Date): String = format(date)

/** The calendar set to 00:00:00.000 of its day. */
fun startOf(calendar: Calendar): Calendar = calendar.apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

object Res {
    object Actions {
        /**
         * The parameter is named "date"; YourPlanWidgetTest finds the tapped day, as yyyy-MM-dd
         * text, under an extra of that name.
         */
        val date = ActionParameters.Key<String>("date")
    }
}
