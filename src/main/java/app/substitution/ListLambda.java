package app.substitution;

import java.util.List;

/**
 * Draws the plan list with the captured items, click action and enabled flag. The constructor's
 * last int is not stored.
 */
public final class ListLambda implements A3.e_2 {
    public final YourPlanWidget widget;
    public final List items;
    public final A3.a_2 onClick;
    public final boolean enabled;

    public ListLambda(YourPlanWidget yourPlanWidget, List items, A3.a_2 onClick, boolean enabled, int i) {
        this.widget = yourPlanWidget;
        this.items = items;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override // A3.e_2
    public final Object k(Object composerObject, Object changed) {
        t.k_2 composer = (t.k_2) composerObject;
        ((Integer) changed).intValue();
        int flags = t.l_2.A(4097);
        // changed must be an Integer. Otherwise the cast above throws before the list is drawn.
        this.widget.planList(this.items, this.onClick, this.enabled, composer, flags);
        return o3.h.a;
    }
}
