package app.substitution;

import android.app.Activity;
import android.content.DialogInterface;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

/**
 * Both classId values finish the activity. Any dismissal of the dialog, from a button or from
 * cancelling, therefore ends the configuration screen.
 */
public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final YourPlanWidgetConfigActivity activity;

    public FinishOnDismissListener(YourPlanWidgetConfigActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        switch (this.classId) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            default:
                {
                    activity.finish();
                    return;
                }
        }
    }
}
