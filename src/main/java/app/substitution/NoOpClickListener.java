package app.substitution;

import android.content.DialogInterface;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

/**
 * onClick only reads a static field. No result is set and no dialog or activity call is made.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only touches the activity class; the click itself does nothing.
        int stable = YourPlanWidgetConfigActivity.$stable;
    }
}
