/*
 * Draws one line of lesson details from a lesson object and its changes object. Kind 0 shows the
 * subject in bold and then the teacher in italic with start padding 4. Any other kind shows the
 * rooms joined by commas. Each text uses the theme's error colour when the matching boolean in
 * changes is true and onSurface otherwise, so changed fields stand out.
 */
package app.substitution;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceKt;
import androidx.glance.color.ColorProviders;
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
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LessonInfoRow implements Function3 {
    // 0: subject and teacher, otherwise rooms; changed fields are highlighted
    public final int kind;
    /**
     * Kind 0 reads "subject" and "teacher" from it, and the other kind reads the "rooms" array.
     */
    public final JSONObject lesson;
    /**
     * Holds one boolean per field under "subject", "teacher" or "rooms". getBoolean throws
     * JSONException when the key is missing.
     */
    public final JSONObject changes;

    public LessonInfoRow(JSONObject lesson, JSONObject changes, int kind) {
        this.kind = kind;
        this.lesson = lesson;
        this.changes = changes;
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
                    JSONObject lesson = this.lesson;
                    // getString throws JSONException for a missing key. The null check after it
                    // only guards the Kotlin non-null contract.
                    String subject = lesson.getString("subject");
                    Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                    JSONObject changes = this.changes;
                    ColorProvider subjectColor;
                    // changes must hold a boolean "subject" key. true picks the error colour of the
                    // theme from GlanceKt.LocalColors, and false picks onSurface.
                    if (changes.getBoolean("subject")) {
                        // Each branch starts a group with its own key, and the shared endReplaceGroup below
                        // follows both. Keep exactly one start per branch so every start stays paired with
                        // that call.
                        composer.startReplaceGroup(1899913300);
                        subjectColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                    } else {
                        composer.startReplaceGroup(1899914264);
                        subjectColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                    }
                    composer.endReplaceGroup();
                    FontWeight fontWeight = FontWeight.Bold;
                    TextKt.Text(subject, null, new TextStyle(subjectColor, null, fontWeight, null, null), 0, composer, 0, 10);
                    // The teacher is read only after the subject text has been drawn.
                    String teacher = lesson.getString("teacher");
                    Intrinsics.checkNotNullExpressionValue(teacher, "getString(...)");
                    float zero = 0;
                    PaddingDimension startPadding = new PaddingDimension(4);
                    PaddingDimension topPadding = new PaddingDimension(zero);
                    PaddingDimension endPadding = new PaddingDimension(zero);
                    PaddingDimension bottomPadding = new PaddingDimension(zero);
                    PaddingModifier teacherPadding = new PaddingModifier(startPadding, topPadding, endPadding, bottomPadding);
                    ColorProvider teacherColor;
                    // The teacher colour follows the same one-start-per-branch pairing as the
                    // subject, with its own keys.
                    if (changes.getBoolean("teacher")) {
                        composer.startReplaceGroup(1899931060);
                        teacherColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                    } else {
                        composer.startReplaceGroup(1899932024);
                        teacherColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                    }
                    composer.endReplaceGroup();
                    FontStyle fontStyle = FontStyle.Italic;
                    // Drawn in the same Row after the subject, so it appears right after it.
                    TextKt.Text(teacher, teacherPadding, new TextStyle(teacherColor, null, null, fontStyle, null), 0, composer, 0, 8);
                    return Unit.INSTANCE;
                }
                default: {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                    // lesson must hold a "rooms" array, and the room names are passed on with ", "
                    // as separator.
                    JSONArray rooms = this.lesson.getJSONArray("rooms");
                    Intrinsics.checkNotNullExpressionValue(rooms, "getJSONArray(...)");
                    // A limit of -1 joins all elements, so the "..." truncation is never used.
                    // Example: if the iterator yields "A1" and "B2", the text is "A1, B2", and an
                    // empty array gives "".
                    String roomText = SequencesKt.joinToString(SequencesKt.asSequence(new JsonArrayIterator(rooms, 1)), ", ", "", "", -1, "...", null);
                    ColorProvider roomColor;
                    // The rooms colour follows the "rooms" boolean, with one group start per
                    // branch paired with the endReplaceGroup below.
                    if (this.changes.getBoolean("rooms")) {
                        composer.startReplaceGroup(-1136014422);
                        roomColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).error;
                    } else {
                        composer.startReplaceGroup(-1136013458);
                        roomColor = ((ColorProviders) composer.consume(GlanceKt.LocalColors)).onSurface;
                    }
                    composer.endReplaceGroup();
                    TextKt.Text(roomText, null, new TextStyle(roomColor, null, null, null, null), 0, composer, 0, 10);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // JSON lookups throw the checked JSONException. It is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass through without being wrapped.
        throw (T) thrown;
    }
}
