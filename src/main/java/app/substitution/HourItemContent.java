/*
 * Draws the entries of the plan list. Kind 1 is one LazyColumn item. If the lesson has a "hidden"
 * key it shows an italic notice; otherwise it builds a padded, clickable Row whose content is a
 * kind 0 instance carrying the lesson's "changed" object. Kind 0 fills that Row with a fixed-width
 * school hour label, a Column holding InfoFooter and an expanding Row holding LessonInfoRow kind
 * 1. Checked JSON exceptions from either kind are rethrown unchanged through sneakyThrow.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.appwidget.lazy.LazyItemScope;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.LayoutKt;
import androidx.glance.layout.PaddingDimension;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.FontStyle;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONObject;

public final class HourItemContent implements Function3 {
    // 0: row of one lesson, 1: list item wrapping that row
    public final int kind;
    /**
     * Position of hour within items. Kind 0 uses it to look at the entry just before this one.
     */
    public final int index;
    /**
     * The whole list of lesson objects shared by all items. Only the element at index - 1 is read
     * here.
     */
    public final List items;
    public final JSONObject hour;
    public final YourPlanWidget widget;
    /**
     * Passed through unchanged to InfoFooter, which compares the float held in its upper 32 bits
     * with the large size.
     */
    public final long size;
    // the changes of the lesson for kind 0, the click action for kind 1
    public final Object extra;

    /**
     * Kind 0 constructor. The kind 1 branch below calls it with the lesson's "changed" object, so
     * extra then holds a JSONObject.
     */
    public HourItemContent(int index, List items, JSONObject hour, YourPlanWidget widget, long size, JSONObject changes) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.hour = hour;
        this.widget = widget;
        this.size = size;
        this.extra = changes;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        try {
            switch (this.kind) {
                case 0: {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                    JSONObject hour = this.hour;
                    int index = this.index;
                    // a school hour is only labelled on its first lesson
                    String label;
                    // Only the directly preceding entry is compared. Example: schoolHour values 3,
                    // 3, 4 at indices 0, 1, 2 give labels "3.", "" and "4.". Index 0 never looks
                    // back, so items.get(-1) is never reached.
                    if (index > 0 && ((JSONObject) this.items.get(index - 1)).getInt("schoolHour") == hour.getInt("schoolHour")) {
                        label = "";
                    } else {
                        label = hour.getInt("schoolHour") + ".";
                    }
                    // This throws NullPointerException if widget is null, even though
                    // textStyle is static.
                    this.widget.getClass();
                    TextStyle textStyle = YourPlanWidget.Companion.textStyle(composer, 0);
                    float padding = 2;
                    // The label gets top padding 2, end padding 4 and a fixed width of 16, so
                    // labels of different lengths line up. HourRowContent uses the same values.
                    GlanceModifier labelModifier = LayoutKt.padding(GlanceModifier.Companion, 0.0F, padding, 4, 0.0F);
                    Dimension.Dp labelWidth = new Dimension.Dp(16);
                    WidthModifier widthModifier = new WidthModifier(labelWidth);
                    TextKt.Text(label, ((PaddingModifier) labelModifier).then(widthModifier), textStyle, 0, composer, 0, 8);
                    PaddingDimension paddingValue = new PaddingDimension(padding);
                    // The Column around InfoFooter uses padding 2 on all four sides.
                    PaddingModifier paddingModifier = new PaddingModifier(paddingValue, paddingValue, paddingValue, paddingValue);
                    long size = this.size;
                    JSONObject changes = (JSONObject) this.extra;
                    // InfoFooter draws subject and teacher, plus the info line when there is one,
                    // for this lesson.
                    LayoutKt.Column(paddingModifier, 0, 0, ComposableLambdaKt.rememberComposableLambda(612319667, true, new InfoFooter(hour, size, changes), composer, 0), composer, 3072, 6);
                    Dimension.Expand expand = Dimension.Expand.INSTANCE;
                    // The rooms Row takes the remaining width because of Dimension.Expand.
                    LayoutKt.Row(new WidthModifier(expand), 2, 0, ComposableLambdaKt.rememberComposableLambda(-1806766715, true, new LessonInfoRow(hour, changes, 1), composer, 0), composer, 3072, 4);
                    return Unit.INSTANCE;
                }
                default: {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // startReplaceGroup is called once before the branch, and each branch ends the group once.
                    // Every path therefore closes the group before anything else is drawn.
                    composer.startReplaceGroup(1478323521);
                    JSONObject hour = this.hour;
                    // A lesson with a "hidden" key draws only the notice and reads no other field,
                    // so such entries need no "changed" object.
                    if (hour.has("hidden")) {
                        ColorProvider color = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                        FontStyle fontStyle = FontStyle.Italic;
                        TextKt.Text("Es wurden Stunden ausgeblendet.", null, new TextStyle(color, null, null, fontStyle, null),
                                0, composer, 6, 10);
                        composer.endReplaceGroup();
                    } else {
                        composer.endReplaceGroup();
                        // getJSONObject throws JSONException when "changed" is missing. That
                        // exception leaves through sneakyThrow.
                        JSONObject changes = hour.getJSONObject("changed");
                        PaddingDimension paddingValue = new PaddingDimension(2);
                        // The cast needs extra to hold a Function0, which only the kind 1
                        // constructor stores. Every padded lesson row shares that one click
                        // action.
                        GlanceModifier clickableModifier = ActionKt.clickable(new PaddingModifier(paddingValue, paddingValue, paddingValue, paddingValue), (Function0) this.extra, composer);
                        // The nested instance is kind 0, with changes as its extra, so it draws
                        // the lesson row described above.
                        LayoutKt.Row(clickableModifier, 0, 0, ComposableLambdaKt.rememberComposableLambda(-1446763671, true, new HourItemContent(this.index, this.items, this.hour, this.widget, this.size, changes), composer, 0), composer, 3072,
                                6);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // JSONObject lookups throw the checked JSONException. It is rethrown as is, so callers
            // see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 1 constructor, with extra holding the click action. LazyListBuilder creates one of
     * these for each list entry.
     */
    public HourItemContent(JSONObject hour, Function0 onClick, int index, List items, YourPlanWidget widget, long size) {
        this.kind = 1;
        this.hour = hour;
        this.extra = onClick;
        this.index = index;
        this.items = items;
        this.widget = widget;
        this.size = size;
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown unchanged. The return
        // type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
