/*
 * Draws the Column body for one lesson. First comes a Row with subject and teacher from
 * LessonInfoRow kind 0. If the lesson has a non-empty "info" string, an italic line follows with
 * either the full info text or a short placeholder, chosen by comparing the widget size with
 * YourPlanWidget.getLargeSize().
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceKt;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.LayoutKt;
import androidx.glance.text.FontStyle;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InfoFooter implements Function3 {
    public final JSONObject lesson;
    /**
     * Only the float held in its upper 32 bits is read, and it is compared with the same half of
     * the large size.
     */
    public final long size;
    public final JSONObject changes;

    public InfoFooter(JSONObject lesson, long size, JSONObject changes) {
        this.lesson = lesson;
        this.size = size;
        this.changes = changes;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        try {
            ColumnScope columnScope = (ColumnScope) scope;
            Composer composer = (Composer) composerObject;
            ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
            JSONObject changes = this.changes;
            JSONObject lesson = this.lesson;
            LayoutKt.Row(null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-2138802737, true, new LessonInfoRow(lesson, changes, 0), composer, 0), composer, 3072, 7);
            // A missing "info" key and an empty string both skip the line entirely.
            if (lesson.has("info") && !Intrinsics.areEqual(lesson.getString("info"), "")) {
                // the full info text only fits from the large size on
                String text = Float.compare(Float.intBitsToFloat((int) (this.size >>> 32)), Float.intBitsToFloat((int) (YourPlanWidget.getLargeSize() >>> 32))) >= 0 ? lesson.getString("info") : "Mehr Infos...";
                Intrinsics.checkNotNull(text);
                ColorProvider color = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                FontStyle fontStyle = FontStyle.Italic;
                TextKt.Text(text, null, new TextStyle(color, null, null, fontStyle, null), 0, composer, 0, 10);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // getString throws the checked JSONException. It is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
