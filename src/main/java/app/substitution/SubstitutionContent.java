package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionModifier;
import androidx.glance.appwidget.SizeMode;
import androidx.glance.appwidget.SizeModeContent;
import androidx.glance.appwidget.lazy.LazyListKt;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.LayoutKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

/**
 * Both constructors reuse the same fields. For kind 0, context holds the List, content the click
 * action, extra the widget, and message the size later passed to LazyListBuilder. For kind 1, the
 * fields hold a Context, a SizeMode and a Function2.
 */
public final class SubstitutionContent implements Function2 {
    // 0: list of substitutions, 1: content with the context's provider
    public final int kind;
    public final Object context;
    public final Object content;
    public final long message;
    public final Object extra;

    public SubstitutionContent(Context context, SizeMode sizeMode, long j, Function2 content) {
        this.kind = 1;
        this.context = context;
        this.content = sizeMode;
        this.message = j;
        this.extra = content;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Like the other content lambdas, this skips only when the low two bits of changed
                // equal 2 and composer.getSkipping() is true.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List list = (List) this.context;
                    // An empty list shows the notice text instead of an empty column.
                    if (list.isEmpty()) {
                        composer.startReplaceGroup(-944200286);
                        TextKt.Text("Heute keine Vertretungen (oder alles ausgeblendet).", null,
                                new TextStyle(((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface, null, null, null, null), 0, composer, 6, 10);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-944192589);
                        composer.startReplaceableGroup(-752811653);
                        Function0 onClick = (Function0) this.content;
                        ActionModifier clickAction = new ActionModifier(ActionKt.action(onClick, composer));
                        composer.endReplaceableGroup();
                        GlanceModifier modifier = LayoutKt.padding(clickAction, 2);
                        composer.startReplaceGroup(-1224400529);
                        // rebuild the list content only when one of its inputs changed
                        boolean inputsChanged = composer.changed(list) | composer.changedInstance(onClick) | composer.changed((YourPlanWidget) this.extra) | composer.changed(this.message);
                        Object remembered = composer.rememberedValue();
                        // The builder is also created when the stored value equals Composer.Companion.getEmpty().
                        // Otherwise the remembered builder is reused as is.
                        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                            // This reads the same fields as the checked inputs above, so the
                            // builder always matches what was compared.
                            LazyListBuilder lazyListBuilder = new LazyListBuilder((List) this.context, (Function0) this.content, (YourPlanWidget) this.extra, this.message);
                            composer.updateRememberedValue(lazyListBuilder);
                            remembered = lazyListBuilder;
                        }
                        Function1 listContent = (Function1) remembered;
                        composer.endReplaceGroup();
                        LazyListKt.LazyColumn(modifier, listContent, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 passes the value from LocalContext for this context, together with
                    // content wrapping the SizeMode, message and Function2.
                    CompositionLocalKt.CompositionLocalProvider(GlanceKt.LocalContext.provides((Context) this.context),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1363737697, true, new SizeModeContent((SizeMode) this.content, this.message, (Function2) this.extra), composer, 0), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * j is stored in message and reaches LazyListBuilder as the size for each hour item.
     */
    public SubstitutionContent(List list, Function0 onClick, YourPlanWidget widget, long j) {
        this.kind = 0;
        this.context = list;
        this.content = onClick;
        this.extra = widget;
        this.message = j;
    }
}
