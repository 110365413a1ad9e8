package app.substitution;

import java.io.Serializable;
import java.util.List;

import n1.D_2;

import org.json.JSONObject;

/**
 * The constructor with JSONObject changes sets kind 0, and the constructor with onClick sets kind
 * 1. Kind 1 builds a kind-0 instance for its row and passes the hour's "changed" object on as
 * extra.
 */
public final class HourItemContent implements A3.f_2 {
    // 0: row of one lesson, 1: list item wrapping that row
    public final int kind;
    public final int index;
    public final List items;
    public final JSONObject hour;
    public final YourPlanWidget widget;
    public final long size;
    // the changes of the lesson for kind 0, the click action for kind 1
    public final Object extra;

    public HourItemContent(int index, List items, JSONObject hour, YourPlanWidget yourPlanWidget, long size, JSONObject changes) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.hour = hour;
        this.widget = yourPlanWidget;
        this.size = size;
        this.extra = changes;
    }

    @Override // A3.f_2
    public final Object a(Object scope, Object composerObject, Serializable changed) {
        try {
            switch (this.kind) {
                case 0: {
                    B0.s_2 rowScope = (B0.s_2) scope;
                    t.k_2 composer = (t.k_2) composerObject;
                    ((Number) changed).intValue();
                    B3.h.e(rowScope, "$this$Row");
                    JSONObject hour = this.hour;
                    int index = this.index;
                    // a school hour is only labelled on its first lesson
                    String label;
                    // Only the previous item is compared, so runs of equal schoolHour share one
                    // label. For example, hours 3, 3, 4 give "3.", "" and "4.", while 3, 4, 3
                    // label every item. Each item needs an int "schoolHour" key.
                    if (index > 0 && ((JSONObject) this.items.get(index - 1)).getInt("schoolHour") == hour.getInt("schoolHour")) {
                        label = "";
                    } else {
                        label = hour.getInt("schoolHour") + ".";
                    }
                    // This throws NullPointerException if widget is null, even though
                    // defaultModifier is static.
                    this.widget.getClass();
                    F0.h textStyle = YourPlanWidget.defaultModifier(composer);
                    float padding = 2;
                    t0.q_2 labelModifier = o1.s_2.U(9, padding, 4, 0.0F);
                    // The label width is fixed at 16, so an empty label takes the same room as
                    // "3.".
                    G0.b_2 labelWidth = new G0.b_2(16);
                    B0.v_2 widthModifier = new B0.v_2(labelWidth);
                    j4.a_2.a(label, ((B0.q_2) labelModifier).d(widthModifier), textStyle, 0, composer, 0, 8);
                    B0.p_2 paddingValue = o1.s_2.m0(padding);
                    B0.q_2 paddingModifier = new B0.q_2(paddingValue, paddingValue, paddingValue, paddingValue);
                    long size = this.size;
                    JSONObject changes = (JSONObject) this.extra;
                    // The footer gets this hour and the changes passed as extra, so highlighting
                    // follows the "changed" object of the same item.
                    D_2.e(paddingModifier, 0, 0, A.g_2.b(612319667, new InfoFooter(hour, size, changes), composer), composer, 3072, 6);
                    G0.d_2 alignment = G0.d_2.a;
                    w1.f_2.b(new B0.v_2(alignment), 2, 0, A.g_2.b(-1806766715, new LessonInfoRow(hour, changes, 1), composer), composer, 3072, 4);
                    return o3.h.a;
                }
                default: {
                    x0.e_2 itemScope = (x0.e_2) scope;
                    t.k_2 composer = (t.k_2) composerObject;
                    ((Number) changed).intValue();
                    B3.h.e(itemScope, "$this$item");
                    // M is called once before the branch, and each branch calls o(false) once.
                    // Every path therefore closes the group before anything else is drawn.
                    composer.M(1478323521);
                    JSONObject hour = this.hour;
                    // Any item with a "hidden" key, whatever its value, shows only the notice and
                    // gets no click action. Every other item must hold a "changed" object or
                    // getJSONObject throws.
                    if (hour.has("hidden")) {
                        G0.h color = ((A0.a_2) composer.j(t0.i_2.e)).t;
                        F0.b_2 fontStyle = new F0.b_2();
                        j4.a_2.a("Es wurden Stunden ausgeblendet.", null, new F0.h(color, null, null, fontStyle, null, 118),
                                0, composer, 6, 10);
                        composer.o(false);
                    } else {
                        composer.o(false);
                        JSONObject changes = hour.getJSONObject("changed");
                        B0.p_2 paddingValue = o1.s_2.m0(2);
                        // extra holds the click action for kind 1. It is applied on top of the
                        // padding of 2 on all sides.
                        t0.q_2 clickableModifier = m4.h.l(new B0.q_2(paddingValue, paddingValue, paddingValue, paddingValue), (A3.a_2) this.extra, composer);
                        w1.f_2.b(clickableModifier, 0, 0, A.g_2.b(-1446763671, new HourItemContent(this.index, this.items, this.hour, this.widget, this.size, changes), composer), composer, 3072,
                                6);
                    }
                    return o3.h.a;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public HourItemContent(JSONObject hour, A3.a_2 onClick, int index, List items, YourPlanWidget yourPlanWidget, long size) {
        this.kind = 1;
        this.hour = hour;
        this.extra = onClick;
        this.index = index;
        this.items = items;
        this.widget = yourPlanWidget;
        this.size = size;
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
