package app.substitution;

/**
 * Which branch runs depends only on kind. Kind 0 expects a YourPlanWidget receiver and a String
 * argument. Any other kind expects a t0.q_2 receiver and an A3.c_2 argument, or the casts throw.
 */
public final class ScreenLambda implements A3.e_2 {
    // 0: shows a message of the widget, otherwise runs a content lambda with a modifier
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ScreenLambda(int i, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // A3.e_2
    public final Object k(Object composerObject, Object changed) {
        // changed is cast to Integer, so a null throws NullPointerException and a Long throws
        // ClassCastException.
        int kind = this.kind;
        t.k_2 composer = (t.k_2) composerObject;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                int flags = t.l_2.A(71);
                ((YourPlanWidget) this.receiver).showMessage((String) this.argument, composer, flags);
                return o3.h.a;
            }
            default: {
                int flags = t.l_2.A(1);
                a.a_2.a((t0.q_2) this.receiver, (A3.c_2) this.argument, composer, flags);
                return o3.h.a;
            }
        }
    }
}
