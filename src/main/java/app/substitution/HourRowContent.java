/*
 * Draws one row of the fixed hour layout for a given hour number. The row holds a fixed-width
 * label "n.", a padded Column containing HourLabelContent kind 1, and a Row filling the remaining
 * width with HourLabelContent kind 2. It matches the lesson row in HourItemContent but always
 * labels the hour and reads no JSON.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HourRowContent implements Function3 {
    public final int hour;
    public final YourPlanWidget widget;

    public HourRowContent(int hour, YourPlanWidget widget) {
        this.hour = hour;
        this.widget = widget;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        StringBuilder sb = new StringBuilder();
        int hour = this.hour;
        // Example: hour 5 gives "5.". Unlike HourItemContent, the label is never left blank.
        String label = sb.append(hour).append(".").toString();
        // This throws NullPointerException if widget is null, although textStyle is static.
        this.widget.getClass();
        TextStyle textStyle = YourPlanWidget.Companion.textStyle(composer, 0);
        float padding = 2;
        // Top padding 2, end padding 4 and width 16 match the lesson row in HourItemContent, so
        // both kinds of rows line up.
        GlanceModifier labelModifier = LayoutKt.padding(GlanceModifier.Companion, 0.0F, padding, 4, 0.0F);
        Dimension.Dp labelWidth = new Dimension.Dp(16);
        WidthModifier widthModifier = new WidthModifier(labelWidth);
        TextKt.Text(label, ((PaddingModifier) labelModifier).then(widthModifier), textStyle, 0, composer, 0, 8);
        PaddingDimension paddingValue = new PaddingDimension(padding);
        // The same hour value goes to both nested lambdas, so their texts and colours follow it.
        LayoutKt.Column(new PaddingModifier(paddingValue, paddingValue, paddingValue, paddingValue), 0, 0, ComposableLambdaKt.rememberComposableLambda(1548364942, true, new HourLabelContent(hour, 1), composer, 0), composer, 3072, 6);
        Dimension.Expand expand = Dimension.Expand.INSTANCE;
        LayoutKt.Row(new WidthModifier(expand), 2, 0, ComposableLambdaKt.rememberComposableLambda(1872361696, true, new HourLabelContent(hour, 2), composer, 0), composer, 3072, 4);
        return Unit.INSTANCE;
    }
}
