/*
 * Acts as a Compose content callback. invoke receives the Composer and the changed flags, emits
 * Glance layout calls into that Composer and returns Unit. The layers are linked by building new
 * instances with another kind and passing the same data object down, so one YourPlanWidget reaches
 * every nested level, PlanSectionContent included. Each nested callback is wrapped in
 * rememberComposableLambda, so the Composer keeps it across recompositions.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceKt;
import androidx.glance.appwidget.lazy.LazyItemScope;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * kind picks the content. 2 puts a card around 1, 1 fills the space with PlanSectionContent 1,
 * and that section nests 0, which holds the hour rows. The default forwards to a stored callback.
 */
public final class PlanScreenContent implements Function2 {
    /**
     * Picks the branch in invoke. It is fixed when the instance is built.
     */
    public final int kind;
    /**
     * A YourPlanWidget for kinds 0 to 2 and a Function3 for any other kind. A mismatch fails the
     * cast in invoke.
     */
    public final Object data;

    public PlanScreenContent(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer it = (Composer) composerObject;
                    // Every branch uses the same guard, and only the low two bits count. For
                    // example, 6 & 3 = 2 still takes the it.skipToGroupEnd() path, and nothing is built there.
                    if ((((Number) changed).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        // One PaddingDimension of 2 is shared by all four sides, so the hour rows
                        // sit inside an even inset.
                        PaddingDimension extendedPadding = new PaddingDimension(2);
                        LayoutKt.Column(new PaddingModifier(extendedPadding, extendedPadding, extendedPadding, extendedPadding), 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-419751488, true, new PlanSectionContent((YourPlanWidget) this.data, 0), it, 0), it,
                                3072, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer it = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        Dimension.Fill fill;
                        // Fill on both height and width makes the column take all the space the
                        // enclosing box gives it.
                        LayoutKt.Column(new HeightModifier(fill = Dimension.Fill.INSTANCE).then(new WidthModifier(fill)), 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(1233925144, true, new PlanSectionContent((YourPlanWidget) this.data, 1), it, 0), it,
                                3072, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer it = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        // The background comes from the Glance colors in the current composition
                        // rather than a fixed value, so it follows the theme.
                        ColorProvider background = ((ColorProviders) it.consume(GlanceKt.LocalColors)).widgetBackground;
                        // The padding of 16 is chained after the background modifier, and
                        // Alignment.Center centers the kind-1 content inside the box.
                        LayoutKt.Box(LayoutKt.padding(new BackgroundModifier(background), 16), Alignment.Center,
                                ComposableLambdaKt.rememberComposableLambda(178391458, true, new PlanScreenContent((YourPlanWidget) this.data, 1), it, 0), it,
                                384, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer it = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        // A new LazyItemScope is built on each composition and passed to the
                        // callback as its receiver.
                        LazyItemScope itemScope = new LazyItemScope();
                        // data must be a Function3 here. The third argument is always 0.
                        Integer flags = 0;
                        ((Function3) this.data).invoke(itemScope, it, flags);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
