/*
 * Draws a fixed hour layout from one int. Kind 1 wraps a Row of kind 0. Kind 0 shows "Stunde n" in
 * bold and "Lehrer" in italic, both in the error colour when the hour is 1 and in onSurface
 * otherwise. Kind 2 shows a text built from the hour, in the error colour only when the hour is 2.
 * HourRowContent creates kinds 1 and 2 with the same hour value.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceKt;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.text.FontStyle;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HourLabelContent implements Function3 {
    // 0: hour and teacher row, 1: column around that row, 2: minutes text
    public final int kind;
    /**
     * Used for the label text and for every colour choice. No range check is applied.
     */
    public final int hour;

    /**
     * The hour comes first and the kind second, the reverse of the field order above.
     */
    public HourLabelContent(int hour, int kind) {
        this.kind = kind;
        this.hour = hour;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                int hour = this.hour;
                // Example: hour 3 gives "Stunde 3".
                String label = "Stunde " + hour;
                ColorProvider labelColor;
                // Each branch opens a group under its own key, and the single endReplaceGroup
                // after the if closes whichever one was opened. Adding a start or end in only one
                // branch would unbalance the groups.
                if (hour == 1) {
                    composer.startReplaceGroup(-1228181681);
                    labelColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                } else {
                    composer.startReplaceGroup(-1228180717);
                    labelColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                }
                composer.endReplaceGroup();
                FontWeight fontWeight = FontWeight.Bold;
                TextKt.Text(label, null, new TextStyle(labelColor, null, fontWeight, null, null), 0, composer, 0, 10);
                float zero = 0;
                // The teacher text gets 4 on the start side and 0 on the others, which separates
                // it from the bold label.
                PaddingDimension startPadding = new PaddingDimension(4);
                PaddingDimension topPadding = new PaddingDimension(zero);
                PaddingDimension endPadding = new PaddingDimension(zero);
                PaddingDimension bottomPadding = new PaddingDimension(zero);
                PaddingModifier teacherPadding = new PaddingModifier(startPadding, topPadding, endPadding, bottomPadding);
                ColorProvider teacherColor;
                // The teacher colour follows the same hour == 1 rule, with its own pair of group
                // keys.
                if (hour == 1) {
                    composer.startReplaceGroup(-1228163057);
                    teacherColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                } else {
                    composer.startReplaceGroup(-1228162093);
                    teacherColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                }
                composer.endReplaceGroup();
                FontStyle fontStyle = FontStyle.Italic;
                TextKt.Text("Lehrer", teacherPadding, new TextStyle(teacherColor, null, null, fontStyle, null), 0, composer, 6, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int hour = this.hour;
                // Nests kind 0 in a Row that has no modifier. The hour is passed on unchanged.
                LayoutKt.Row(null, 0, 0, ComposableLambdaKt.rememberComposableLambda(548442026, true, new HourLabelContent(hour, 0), composer, 0), composer, 3072, 7);
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                int hour = this.hour;
                // Example: hour 2 gives "30" + 8 = "308". An hour above 10 makes the difference
                // negative, so hour 12 gives "30-2".
                String text = "30" + (10 - hour);
                ColorProvider color;
                // Only hour 2 uses the error colour here, unlike the hour == 1 rule of kind 0.
                if (hour == 2) {
                    composer.startReplaceGroup(-251698875);
                    color = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                } else {
                    composer.startReplaceGroup(-251697911);
                    color = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                }
                composer.endReplaceGroup();
                TextKt.Text(text, null, new TextStyle(color, null, null, null, null), 0, composer, 0, 10);
                return Unit.INSTANCE;
            }
        }
    }
}
