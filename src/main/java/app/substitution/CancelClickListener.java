/*
 * Sets a canceled result on the widget configuration activity when a dialog button is clicked. It
 * does not finish the activity or dismiss the dialog itself.
 */
package app.substitution;

import android.app.Activity;
import android.content.DialogInterface;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final YourPlanWidgetConfigActivity activity;

    public CancelClickListener(YourPlanWidgetConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.setResult(Activity.RESULT_CANCELED);
    }
}
