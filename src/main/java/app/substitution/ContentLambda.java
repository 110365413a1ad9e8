package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.appwidget.AppWidgetId;
import es.antonborri.home_widget.HomeWidgetGlanceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * Redraws the widget content from the captured context, data and state. The constructor's last int
 * is not stored.
 */
public final class ContentLambda implements Function2 {
    public final YourPlanWidget widget;
    public final Context context;
    public final AppWidgetId state;
    public final HomeWidgetGlanceState data;

    public ContentLambda(YourPlanWidget yourPlanWidget, Context context, HomeWidgetGlanceState data, AppWidgetId state, int i) {
        this.widget = yourPlanWidget;
        this.context = context;
        this.state = state;
        this.data = data;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(4097);
        // changed must be an Integer or the cast above throws. Its value is not used.
        this.widget.content(this.context, this.data, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}
