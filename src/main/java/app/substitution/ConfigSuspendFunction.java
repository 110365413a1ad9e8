package app.substitution;

import K3.A_2;
import K3.C_2;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

/**
 * k makes a fresh copy through c with obj as its scope, then runs f on that copy. f starts
 * WidgetUpdateLambda for the stored activity and glanceId in that scope.
 */
public final class ConfigSuspendFunction extends u3.i_2 implements A3.e_2 {
    public Object scope;
    public final YourPlanWidgetConfigActivity activity;
    public final v0.j_2 glanceId;

    public ConfigSuspendFunction(YourPlanWidgetConfigActivity yourPlanWidgetConfigActivity, v0.j_2 glanceId, s3.c_2 continuation) {
        this.activity = yourPlanWidgetConfigActivity;
        this.glanceId = glanceId;
        super(2, continuation);
    }

    @Override
    public final s3.c_2 c(Object obj, s3.c_2 continuation) {
        ConfigSuspendFunction configSuspendFunction = new ConfigSuspendFunction(this.activity, this.glanceId, continuation);
        // scope has to be set here, because f casts it to A_2 and uses it.
        configSuspendFunction.scope = obj;
        return configSuspendFunction;
    }

    @Override
    public final Object f(Object obj) {
        o1.s_2.k0(obj);
        return C_2.o((A_2) this.scope, null, new WidgetUpdateLambda(this.activity, this.glanceId, null), 3);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ConfigSuspendFunction) c((A_2) obj, (s3.c_2) obj2)).f(o3.h.a);
    }
}
