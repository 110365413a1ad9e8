/*
 * Draws a widget's in-widget settings as the body of a Column. invoke reads the preferences again
 * on each composition and lays out one clickable inner Column with two lines of text. The first
 * line is the plan name from yourPlanNames, indexed by the widget's stored plan choice. The second
 * line says whether the widget shows the full plan or only changes. Both strings are worked out
 * before the inner lambda is built, so that lambda only draws captured values, and a tap anywhere
 * on the inner Column runs onClick.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.AppWidgetId;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.LayoutKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Shows the widget's settings: the name of the plan it shows and, below it, whether it shows the
 * full plan. A tap on them runs onClick.
 */
public final class SettingsContent implements Function3 {
    public final SharedPreferences preferences;
    public final AppWidgetId glanceId;
    public final YourPlanWidget widget;
    public final Function0 onClick;

    public SettingsContent(SharedPreferences sharedPreferences, AppWidgetId glanceId, YourPlanWidget widget, Function0 onClick) {
        this.preferences = sharedPreferences;
        this.glanceId = glanceId;
        this.widget = widget;
        this.onClick = onClick;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerObject;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        List<String> plans = YourPlanLatestSubstitutionKt.yourPlanNames(this.preferences);
        // Keys start with the AppWidgetId's text, e.g. "AppWidgetId(appWidgetId=7).selected_plan",
        // which are the same keys the configuration activity and loadYourPlanLatestSubstitution
        // read.
        int selectedPlan = this.preferences.getInt(this.glanceId + ".selected_plan", YourPlanWidget.initialIndex);
        // An index at or past the end, e.g. 2 with names [5a, 6b], draws an empty name instead of
        // throwing.
        String planName = selectedPlan < plans.size() ? plans.get(selectedPlan) : "";
        // A missing key counts as false, so a widget with no stored choice reads "Nur Änderungen".
        String fullPlan = this.preferences.getBoolean(this.glanceId + ".show_full_plan", false) ? "Ganzer Plan" : "Nur Änderungen";
        TextStyle textStyle = YourPlanWidget.Companion.textStyle(composer, 0);
        // The click modifier sits on the inner Column, so the two texts form a single tap target,
        // and the settings test finds exactly one clickable node.
        GlanceModifier clickableModifier = ActionKt.clickable(GlanceModifier.Companion, this.onClick, composer);
        Function3<ColumnScope, Composer, Integer, Unit> texts = (column, textComposer, textChanged) -> {
            TextKt.Text(planName, null, textStyle, 0, textComposer, 0, 10);
            TextKt.Text(fullPlan, null, textStyle, 0, textComposer, 0, 10);
            return Unit.INSTANCE;
        };
        LayoutKt.Column(clickableModifier, 0, 0, ComposableLambdaKt.rememberComposableLambda(1584069061, true, texts, composer, 0), composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
