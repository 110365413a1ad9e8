// Stand-in for Glance (see stubs/androidx/glance/Glance.kt): a composable lambda that draws its
// content once for each size of a SizeMode, as Java hands it to Compose.
package androidx.glance.appwidget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeModeContent implements Function2<Composer, Integer, Unit> {
    private final SizeMode sizeMode;
    private final long minSize;
    private final Function2<Composer, Integer, Unit> content;

    public SizeModeContent(SizeMode sizeMode, long minSize, Function2<Composer, Integer, Unit> content) {
        this.sizeMode = sizeMode;
        this.minSize = minSize;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AppWidgetKt.ForEachSize(sizeMode, minSize, content, composer, 0);
        return Unit.INSTANCE;
    }
}
