package app.substitution;

public final class DayLoadContinuation extends u3.c_2 {
    public final YourPlanWidget widget;
    public int label;
    public Object result;

    public DayLoadContinuation(YourPlanWidget yourPlanWidget, u3.c_2 continuation) {
        super(continuation);
        this.widget = yourPlanWidget;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // The sign bit in label is set on resume. loadDay is then re-entered with null arguments,
        // and this object carries the state.
        this.label |= Integer.MIN_VALUE;
        this.widget.loadDay(null, null, this);
        return t3.a_2.COROUTINE_SUSPENDED;
    }
}
