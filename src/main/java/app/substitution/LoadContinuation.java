package app.substitution;

public final class LoadContinuation extends u3.c_2 {
    public final YourPlanWidget widget;
    public int label;
    public Object result;

    public LoadContinuation(YourPlanWidget yourPlanWidget, u3.c_2 continuation) {
        super(continuation);
        this.widget = yourPlanWidget;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // load is re-entered with this object, which holds the stored result and label with the
        // sign bit set.
        this.widget.load(this);
        return t3.a_2.COROUTINE_SUSPENDED;
    }
}
