/*
 * Supplies the inner plan content. Kind 1 draws the header text, a spacer and a rounded card that
 * holds PlanScreenContent kind 0. Kind 0 fills that card's column with one padded row per hour and
 * hands each row to HourRowContent with the same widget. The other kind draws an icon next to a
 * line of text taken from data. Each branch first checks its scope receiver for null and reads the
 * changed value without using it.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpSize;
import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageProvider;
import androidx.glance.appwidget.AppWidgetKt;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.Iterator;

/**
 * One callback with three bodies chosen by kind. 0 and 1 expect data to be a YourPlanWidget,
 * and any other value expects a String. A different type fails with ClassCastException.
 */
public final class PlanSectionContent implements Function3 {
    public final int kind;
    public final Object data;

    public PlanSectionContent(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScope column = (ColumnScope) scope;
                    Composer it = (Composer) composerObject;
                    ((Number) changed).intValue();
                    // checkNotNullParameter throws if the Column scope is null, before anything is
                    // emitted.
                    Intrinsics.checkNotNullParameter(column, "$this$Column");
                    // The range is inclusive, so this builds exactly three rows, for hours 1, 2
                    // and 3.
                    Iterator iterator = new IntRange(1, 3).iterator();
                    // One row per hour, from the start to the last value.
                    while (iterator.hasNext()) {
                        // The cast lets the loop call nextInt and get a primitive int. It holds
                        // because IntRange hands out an IntProgressionIterator.
                        IntProgressionIterator progression = (IntProgressionIterator) iterator;
                        int hour = progression.nextInt();
                        PaddingDimension extendedPadding = new PaddingDimension(2);
                        // Each row gets its own HourRowContent that captures that iteration's
                        // hour, so no two rows share an hour value.
                        LayoutKt.Row(new PaddingModifier(extendedPadding, extendedPadding, extendedPadding, extendedPadding), 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(721715140, true, new HourRowContent(hour, (YourPlanWidget) this.data), it, 0), it,
                                3072, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope column = (ColumnScope) scope;
                    Composer it = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(column, "$this$Column");
                    YourPlanWidget widget = (YourPlanWidget) this.data;
                    // The header is emitted first, so it sits above the spacer and the card in the
                    // column.
                    widget.Header("Heutiger Stundenplan", it, 70);
                    ((DpSize) it.consume(GlanceKt.LocalSize)).getClass();
                    // The same 4 feeds both the gap before the card and the modifier passed to
                    // padding.
                    float spacing = 4;
                    LayoutKt.Spacer(new HeightModifier(new Dimension.Dp(spacing)), it, 0);
                    // surfaceVariant sets the card apart from the widgetBackground that
                    // PlanScreenContent kind 2 paints around it.
                    ColorProvider background = ((ColorProviders) it.consume(GlanceKt.LocalColors)).surfaceVariant;
                    // The background gets a corner radius of 8 before the padding is chained on.
                    // No alignment is passed, unlike the centered outer box.
                    LayoutKt.Box(LayoutKt.padding(AppWidgetKt.cornerRadius(new BackgroundModifier(background), 8), spacing), null,
                            ComposableLambdaKt.rememberComposableLambda(-844299402, true, new PlanScreenContent(widget, 0), it, 0), it, 384, 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope row = (RowScope) scope;
                    Composer it = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(row, "$this$Row");
                    ImageProvider icon = new ImageProvider(R.drawable.header_icon);
                    // Padding of 8 goes on the end side only and separates the icon from the text
                    // that follows in the row.
                    GlanceModifier iconModifier = LayoutKt.padding(GlanceModifier.Companion, 0.0F, 0.0F, 8, 0.0F);
                    // One value drives both width and height, so the icon stays square at 36.
                    float iconSize = 36;
                    WidthModifier iconWidth = new WidthModifier(new Dimension.Dp(iconSize));
                    GlanceKt.Image(icon, ((PaddingModifier) iconModifier).then(iconWidth).then(new HeightModifier(new Dimension.Dp(iconSize))), 0, it, 48);
                    // Padding of 4 goes on the bottom side only.
                    GlanceModifier textModifier = LayoutKt.padding(GlanceModifier.Companion, 0.0F, 0.0F, 0.0F, 4);
                    // 16 packed together with the unit type flag.
                    long fontSize = Float.floatToIntBits(16) & 0xffffffffL | 0x100000000L;
                    // The text color is the theme's onSurface, read from the same Glance colors as
                    // the backgrounds.
                    ColorProvider textColor = ((ColorProviders) it.consume(GlanceKt.LocalColors)).onSurface;
                    TextStyle textStyle = new TextStyle(textColor, fontSize, null, null, null);
                    TextKt.Text((String) this.data, textModifier, textStyle, 0, it, 0, 8);
                    return Unit.INSTANCE;
                }
        }
    }
}
