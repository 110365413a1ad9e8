/*
 * Defers a call to YourPlanWidget.planList. It stores the items, the click handler and the showAll
 * flag. Each invocation with a Composer forwards them together with flags computed from a fixed
 * constant.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Draws the plan list with the captured items, click action and showAll flag. The constructor's
 * last int is not stored.
 */
public final class ListLambda implements Function2 {
    public final YourPlanWidget widget;
    public final List items;
    public final Function1 onClick;
    public final boolean showAll;

    public ListLambda(YourPlanWidget widget, List items, Function1 onClick, boolean showAll, int i) {
        this.widget = widget;
        this.items = items;
        this.onClick = onClick;
        this.showAll = showAll;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The received changed value is dropped. The same constant-derived flags go to planList
        // every time.
        int flags = RecomposeScopeImplKt.updateChangedFlags(4097);
        this.widget.planList(this.items, this.onClick, this.showAll, composer, flags);
        return Unit.INSTANCE;
    }
}
