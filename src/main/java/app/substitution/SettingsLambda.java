/*
 * Lays out the settings screen. Unless Compose is allowed to skip, it draws a Column that fills
 * the full height and width, with SettingsContent as its content. SettingsContent is built from
 * the captured preferences, glanceId, widget and click action. This class only decides skipping
 * and sizing and passes the captured values on unchanged.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.appwidget.AppWidgetId;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.SharedPreferences;

public final class SettingsLambda implements Function2 {
    public final YourPlanWidget widget;
    public final Function0 onClick;
    public final AppWidgetId glanceId;
    public final SharedPreferences preferences;

    public SettingsLambda(SharedPreferences sharedPreferences, AppWidgetId glanceId, YourPlanWidget widget, Function0 onClick) {
        this.widget = widget;
        this.onClick = onClick;
        this.glanceId = glanceId;
        this.preferences = sharedPreferences;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        // Example: changed 2 with skipping allowed skips the whole group. Changed 0, 1 or 3 always
        // draws.
        Composer composer = (Composer) composerObject;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dimension.Fill fill = Dimension.Fill.INSTANCE;
            // The same Fill object is used for both wrappers chained with then.
            GlanceModifier modifier = new HeightModifier(fill).then(new WidthModifier(fill));
            // rememberComposableLambda keeps one lambda per call site and updates it with the new
            // SettingsContent on each run, so the preferences it sees come from the latest
            // invocation.
            LayoutKt.Column(modifier, 1, 0, ComposableLambdaKt.rememberComposableLambda(-431680137, true, new SettingsContent(this.preferences, this.glanceId, this.widget, this.onClick), composer, 0), composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
