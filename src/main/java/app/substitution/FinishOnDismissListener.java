package app.substitution;

import android.app.Activity;
import android.content.DialogInterface;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

/**
 * Both kind values finish the activity. Any dismissal of the dialog, from a button or from
 * cancelling, therefore ends the configuration screen.
 */
public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final YourPlanWidgetConfigActivity activity;

    public FinishOnDismissListener(YourPlanWidgetConfigActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        switch (this.kind) {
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
