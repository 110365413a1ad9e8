package app.substitution;

import android.content.Context;

/**
 * Redraws the widget content from the captured context, data and state. The constructor's last int
 * is not stored.
 */
public final class ContentLambda implements A3.e_2 {
    public final YourPlanWidget widget;
    public final Context context;
    public final v0.j_2 state;
    public final unnamed.c_2 data;

    public ContentLambda(YourPlanWidget yourPlanWidget, Context context, unnamed.c_2 data, v0.j_2 state, int i) {
        this.widget = yourPlanWidget;
        this.context = context;
        this.state = state;
        this.data = data;
    }

    @Override // A3.e_2
    public final Object k(Object composerObject, Object changed) {
        t.k_2 composer = (t.k_2) composerObject;
        ((Integer) changed).intValue();
        int flags = t.l_2.A(4097);
        // changed must be an Integer or the cast above throws. Its value is not used.
        this.widget.content(this.context, this.data, this.state, composer, flags);
        return o3.h.a;
    }
}
