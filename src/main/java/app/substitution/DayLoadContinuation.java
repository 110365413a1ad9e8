package app.substitution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DayLoadContinuation extends ContinuationImpl {
    public final YourPlanWidget widget;
    public int label;
    public Object result;

    public DayLoadContinuation(YourPlanWidget widget, ContinuationImpl continuation) {
        super(continuation);
        this.widget = widget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is set on resume. provideGlance is then re-entered with null arguments,
        // and this object carries the state.
        this.label |= Integer.MIN_VALUE;
        return this.widget.provideGlance(null, null, this);
    }
}
