/*
 * Wraps a call to YourPlanWidget.content as a two-argument Compose function. The widget, context,
 * state and glanceId are captured when the object is built. Each invocation with a Composer
 * forwards them to content along with flags computed here.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.appwidget.AppWidgetId;
import es.antonborri.home_widget.HomeWidgetGlanceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * Redraws the widget content from the captured context, state and glanceId. The constructor's last int
 * is not stored.
 */
public final class ContentLambda implements Function2 {
    public final YourPlanWidget widget;
    public final Context context;
    public final AppWidgetId glanceId;
    public final HomeWidgetGlanceState state;

    public ContentLambda(YourPlanWidget widget, Context context, HomeWidgetGlanceState state, AppWidgetId glanceId, int i) {
        this.widget = widget;
        this.context = context;
        this.glanceId = glanceId;
        this.state = state;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The changed argument is unboxed and then dropped. The flags passed on come from one
        // fixed constant run through updateChangedFlags, so every invocation passes the same
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(4097);
        this.widget.content(this.context, this.state, this.glanceId, composer, flags);
        // Function2 callers expect the Kotlin Unit object as the result.
        return Unit.INSTANCE;
    }
}
