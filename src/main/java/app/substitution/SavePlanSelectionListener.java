/*
 * Saves the plan choice from a widget configuration dialog and then refreshes the widget. onClick
 * checks that AppWidgetManager knows the widget id. It then writes the selected plan id and the
 * full-plan flag under keys prefixed with the AppWidgetId text, and marks the activity result OK.
 * Next it blocks the calling thread in runBlocking while ConfigSuspendFunction launches the widget
 * update. The activity finishes only after that block returns or is interrupted.
 */
package app.substitution;

import androidx.glance.appwidget.AppWidgetId;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.Spinner;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

public final class SavePlanSelectionListener implements DialogInterface.OnClickListener {
    public final YourPlanWidgetConfigActivity activity;
    public final int appWidgetId;
    public final SharedPreferences preferences;
    public final Spinner planSpinner;
    public final CheckBox fullPlanCheckBox;

    public SavePlanSelectionListener(YourPlanWidgetConfigActivity activity, int appWidgetId, SharedPreferences sharedPreferences, Spinner spinner, CheckBox checkBox) {
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.preferences = sharedPreferences;
        this.planSpinner = spinner;
        this.fullPlanCheckBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        YourPlanWidgetConfigActivity activity;
        AppWidgetManager appWidgetManager = new GlanceAppWidgetManager(activity = this.activity).appWidgetManager;
        int appWidgetId = this.appWidgetId;
        // An unknown id throws before any preference is written or any result is set, so the
        // stored settings stay as they were.
        if (appWidgetManager.getAppWidgetInfo(appWidgetId) == null) {
            throw new IllegalArgumentException("Invalid AppWidget ID.");
        }
        AppWidgetId glanceId = new AppWidgetId(appWidgetId);
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        // getSelectedItemId returns a long and is narrowed to int. Prefixing the key with glanceId
        // gives each widget its own settings.
        editor.putInt(glanceId + ".selected_plan", (int) this.planSpinner.getSelectedItemId());
        editor.putBoolean(glanceId + ".show_full_plan", this.fullPlanCheckBox.isChecked());
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // getInt below already sees the new value.
        editor.apply();
        // The default of -153 would be logged only if the key were absent.
        int selectedPlan = preferences.getInt(glanceId + ".selected_plan", -153);
        Log.d(null, "set " + glanceId + ".selected_plan -> " + selectedPlan);
        activity.setResult(Activity.RESULT_OK);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigSuspendFunction(activity, glanceId, null));
        } catch (InterruptedException e) {
            // Restores the interrupt flag for later code, and the activity still finishes below.
            Thread.currentThread().interrupt();
        }
        activity.finish();
    }
}
