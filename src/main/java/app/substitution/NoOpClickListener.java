package app.substitution;

import android.content.DialogInterface;

/**
 * onClick does nothing. No result is set and no dialog or activity call is made.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
