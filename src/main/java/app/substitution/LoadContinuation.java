package app.substitution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final YourPlanWidget widget;
    public int label;
    public Object result;

    public LoadContinuation(YourPlanWidget widget, ContinuationImpl continuation) {
        super(continuation);
        this.widget = widget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // providePreview is re-entered with this object, which holds the stored result and label with the
        // sign bit set.
        return this.widget.providePreview(null, 0, this);
    }
}
