package app.substitution;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.glance.appwidget.AppWidgetId;

import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity;

/**
 * invoke makes a fresh copy through create with obj as its scope, then runs invokeSuspend on that
 * copy, which starts WidgetUpdateLambda for the stored activity and glanceId in that scope.
 */
public final class ConfigSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final YourPlanWidgetConfigActivity activity;
    public final AppWidgetId glanceId;

    public ConfigSuspendFunction(YourPlanWidgetConfigActivity activity, AppWidgetId glanceId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.glanceId = glanceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigSuspendFunction configSuspendFunction = new ConfigSuspendFunction(this.activity, this.glanceId, continuation);
        // scope has to be set here, because invokeSuspend casts it to CoroutineScope and uses it.
        configSuspendFunction.scope = obj;
        return configSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateLambda(this.activity, this.glanceId));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
