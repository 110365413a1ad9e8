package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.lazy.LazyListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which branch runs depends only on kind. Kind 0 expects a YourPlanWidget receiver and a String
 * argument. Any other kind expects a GlanceModifier receiver and a Function1 argument, or the
 * casts throw.
 */
public final class ScreenLambda implements Function2 {
    // 0: shows a message of the widget, otherwise runs a content lambda with a modifier
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ScreenLambda(int i, int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        // changed is cast to Integer, so a null throws NullPointerException and a Long throws
        // ClassCastException.
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(71);
                ((YourPlanWidget) this.receiver).showMessage((String) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LazyListKt.LazyColumn((GlanceModifier) this.receiver, (Function1) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
