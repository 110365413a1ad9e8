package app.substitution;

import java.io.Serializable;

import org.json.JSONObject;

public final class InfoFooter implements A3.f_2 {
    public final JSONObject json;
    public final long size;
    public final JSONObject changes;

    public InfoFooter(JSONObject jSONObject, long size, JSONObject jSONObject2) {
        this.json = jSONObject;
        this.size = size;
        this.changes = jSONObject2;
    }

    @Override // A3.f_2
    public final Object a(Object scope, Object composerObject, Serializable changed) {
        try {
            B0.i_2 columnScope = (B0.i_2) scope;
            t.k_2 composer = (t.k_2) composerObject;
            ((Number) changed).intValue();
            B3.h.e(columnScope, "$this$Column");
            JSONObject changes = this.changes;
            JSONObject lessonWithChanges = this.json;
            w1.f_2.b(null, 0, 0, A.g_2.b(-2138802737, new LessonInfoRow(lessonWithChanges, changes, 0), composer), composer, 3072, 7);
            // Both a missing "info" key and an empty string skip the line. Any other value, even
            // whitespace, is shown.
            if (lessonWithChanges.has("info") && !B3.h.a(lessonWithChanges.getString("info"), "")) {
                // the full info text only fits from the large size on
                String string = Float.compare(F.b_2.b(this.size), F.b_2.b(YourPlanWidget.largeSize)) >= 0 ? lessonWithChanges.getString("info") : "Mehr Infos...";
                B3.h.b(string);
                G0.h color = ((A0.a_2) composer.j(t0.i_2.e)).t;
                F0.b_2 fontStyle = new F0.b_2();
                j4.a_2.a(string, null, new F0.h(color, null, null, fontStyle, null, 118), 0, composer, 0, 10);
            }
            return o3.h.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
