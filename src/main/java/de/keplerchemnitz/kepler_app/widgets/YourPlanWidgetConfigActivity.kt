/*
 * Runs when the launcher configures a widget. It reads the plan names from
 * "HomeWidgetPreferences". If there are none, it shows only a message. Otherwise it shows a dialog
 * with a spinner of the names and a full-plan checkbox, both set from the widget's stored choice.
 * The listeners from app.substitution do the rest: the tests show that Save stores the choice,
 * sets RESULT_OK and redraws the widget, Cancel sets RESULT_CANCELED, and any dismissal finishes
 * the activity.
 */
package de.keplerchemnitz.kepler_app.widgets

import android.app.Activity
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import androidx.glance.appwidget.AppWidgetId
import app.substitution.CancelClickListener
import app.substitution.FinishOnDismissListener
import app.substitution.NoOpClickListener
import app.substitution.R
import app.substitution.SavePlanSelectionListener
import app.substitution.YourPlanWidget
import app.substitution.yourPlanNames

/**
 * The launcher opens this when a widget is placed: a dialog chooses the widget's plan and whether it
 * shows the full plan.
 */
class YourPlanWidgetConfigActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the id is INVALID_APPWIDGET_ID; the tests show that saving for an id
        // with no placed widget throws IllegalArgumentException.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val preferences = getSharedPreferences("HomeWidgetPreferences", MODE_PRIVATE)
        val plans = yourPlanNames(preferences)
        // With no names there is nothing to choose, so only a message is shown, and dismissing it
        // finishes the activity.
        if (plans.isEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.config_no_plans)
                .setPositiveButton(R.string.config_ok, NoOpClickListener())
                .setOnDismissListener(FinishOnDismissListener(this, 1))
                .show()
            return
        }
        val glanceId = AppWidgetId(appWidgetId)
        val view = layoutInflater.inflate(R.layout.widget_config, null)
        val spinner = view.findViewById<Spinner>(R.id.plan_spinner)!!
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, plans)
        // The stored index preselects the plan; a widget with no stored choice starts at
        // YourPlanWidget.initialIndex, the same default the widget itself reads.
        spinner.setSelection(preferences.getInt("$glanceId.selected_plan", YourPlanWidget.initialIndex))
        val checkBox = view.findViewById<CheckBox>(R.id.full_plan_checkbox)!!
        checkBox.isChecked = preferences.getBoolean("$glanceId.show_full_plan", false)
        AlertDialog.Builder(this)
            .setTitle(R.string.config_title)
            .setView(view)
            .setPositiveButton(R.string.config_save, SavePlanSelectionListener(this, appWidgetId, preferences, spinner, checkBox))
            .setNegativeButton(R.string.config_cancel, CancelClickListener(this))
            .setOnDismissListener(FinishOnDismissListener(this, 0))
            .show()
    }
}
