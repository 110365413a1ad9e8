package app.substitution;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LessonInfoRow implements A3.f_2 {
    // 0: subject and teacher, otherwise rooms; changed fields are highlighted
    public final int kind;
    public final JSONObject json;
    public final JSONObject changes;

    public LessonInfoRow(JSONObject jSONObject, JSONObject jSONObject2, int i) {
        this.kind = i;
        this.json = jSONObject;
        this.changes = jSONObject2;
    }

    /**
     * getString, getBoolean and getJSONArray throw JSONException when a key is missing or has the
     * wrong type. The catch rethrows that exception unchanged.
     */
    @Override // A3.f_2
    public final Object a(Object scope, Object composerObject, Serializable changed) {
        try {
            switch (this.kind) {
                case 0: {
                    B0.s_2 rowScope = (B0.s_2) scope;
                    t.k_2 composer = (t.k_2) composerObject;
                    ((Number) changed).intValue();
                    B3.h.e(rowScope, "$this$Row");
                    JSONObject lesson = this.json;
                    String subject = lesson.getString("subject");
                    B3.h.d(subject, "getString(...)");
                    JSONObject changes = this.changes;
                    G0.h subjectColor;
                    // changes must hold a boolean "subject" key. true picks the m colour of the
                    // theme from t0.i_2.e, and false picks t.
                    if (changes.getBoolean("subject")) {
                        // Each branch calls M with its own key, and the shared o(false) below
                        // follows both. Keep exactly one M per branch so every M stays paired with
                        // that call.
                        composer.M(1899913300);
                        subjectColor = ((A0.a_2) composer.j(t0.i_2.e)).m;
                    } else {
                        composer.M(1899914264);
                        subjectColor = ((A0.a_2) composer.j(t0.i_2.e)).t;
                    }
                    composer.o(false);
                    F0.c_2 fontWeight = new F0.c_2();
                    j4.a_2.a(subject, null, new F0.h(subjectColor, null, fontWeight, null, null, 122), 0, composer, 0, 10);
                    String teacher = lesson.getString("teacher");
                    B3.h.d(teacher, "getString(...)");
                    // The teacher text is indented by 4 on the start side only. The other three
                    // sides are 0.
                    float zero = 0;
                    B0.p_2 startPadding = o1.s_2.m0(4);
                    B0.p_2 topPadding = o1.s_2.m0(zero);
                    B0.p_2 endPadding = o1.s_2.m0(zero);
                    B0.p_2 bottomPadding = o1.s_2.m0(zero);
                    B0.q_2 teacherPadding = new B0.q_2(startPadding, topPadding, endPadding, bottomPadding);
                    G0.h teacherColor;
                    // changes must also hold a boolean "teacher" key, with the same colour choice
                    // as the subject.
                    if (changes.getBoolean("teacher")) {
                        composer.M(1899931060);
                        teacherColor = ((A0.a_2) composer.j(t0.i_2.e)).m;
                    } else {
                        composer.M(1899932024);
                        teacherColor = ((A0.a_2) composer.j(t0.i_2.e)).t;
                    }
                    composer.o(false);
                    F0.b_2 fontStyle = new F0.b_2();
                    j4.a_2.a(teacher, teacherPadding, new F0.h(teacherColor, null, null, fontStyle, null, 118), 0, composer, 0, 8);
                    return o3.h.a;
                }
                default: {
                    B0.s_2 rowScope = (B0.s_2) scope;
                    t.k_2 composer = (t.k_2) composerObject;
                    ((Number) changed).intValue();
                    B3.h.e(rowScope, "$this$Row");
                    // json must hold a "rooms" array, and the room names are passed on with ", "
                    // as separator.
                    JSONArray rooms = this.json.getJSONArray("rooms");
                    B3.h.d(rooms, "getJSONArray(...)");
                    String roomText = H3.d_2.k0(H3.d_2.j0(new JsonArrayIterator(rooms, 1)), ", ");
                    G0.h roomColor;
                    // A missing "rooms" flag in changes throws, even when the rooms array exists.
                    if (this.changes.getBoolean("rooms")) {
                        composer.M(-1136014422);
                        roomColor = ((A0.a_2) composer.j(t0.i_2.e)).m;
                    } else {
                        composer.M(-1136013458);
                        roomColor = ((A0.a_2) composer.j(t0.i_2.e)).t;
                    }
                    composer.o(false);
                    j4.a_2.a(roomText, null, new F0.h(roomColor, null, null, null, null, 126), 0, composer, 0, 10);
                    return o3.h.a;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates with
        // its own type. No RuntimeException is ever returned.
        throw (T) thrown;
    }
}
