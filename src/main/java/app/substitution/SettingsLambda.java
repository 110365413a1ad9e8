package app.substitution;

import android.content.SharedPreferences;

import n1.D_2;

public final class SettingsLambda implements A3.e_2 {
    public final YourPlanWidget widget;
    public final A3.a_2 onClick;
    public final v0.j_2 state;
    public final SharedPreferences preferences;

    /**
     * The parameter order differs from the field order: preferences comes first and the widget
     * third. Callers must pass the arguments in this order.
     */
    public SettingsLambda(SharedPreferences sharedPreferences, v0.j_2 state, YourPlanWidget yourPlanWidget, A3.a_2 onClick) {
        this.widget = yourPlanWidget;
        this.onClick = onClick;
        this.state = state;
        this.preferences = sharedPreferences;
    }

    @Override // A3.e_2
    public final Object k(Object composerObject, Object changed) {
        t.k_2 composer = (t.k_2) composerObject;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.w()) {
            composer.I();
        } else {
            G0.e_2 alignment = G0.e_2.a;
            // The same alignment object is used for both wrappers chained with d.
            t0.q_2 modifier = new B0.o_2(alignment).d(new B0.v_2(alignment));
            // SettingsContent gets the captured preferences, state, widget and click action on
            // every call that is not skipped.
            D_2.e(modifier, 1, 0, A.g_2.b(-431680137, new SettingsContent(this.preferences, this.state, this.widget, this.onClick), composer), composer, 3072, 4);
        }
        return o3.h.a;
    }
}
