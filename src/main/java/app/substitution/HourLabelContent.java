package app.substitution;

import java.io.Serializable;

/**
 * Labels a placeholder hour row. Only hour 1 highlights its label and "Lehrer", and only hour 2
 * highlights the minutes text.
 */
public final class HourLabelContent implements A3.f_2 {
    // 0: hour and teacher row, 1: column around that row, 2: minutes text
    public final int kind;
    public final int hour;

    /**
     * The argument order is (hour, kind), the reverse of the field order. new
     * HourLabelContent(hour, 1) therefore builds a column.
     */
    public HourLabelContent(int i, int i2) {
        this.kind = i2;
        this.hour = i;
    }

    @Override // A3.f_2
    public final Object a(Object scope, Object composerObject, Serializable changed) {
        switch (this.kind) {
            case 0: {
                B0.s_2 rowScope = (B0.s_2) scope;
                t.k_2 composer = (t.k_2) composerObject;
                ((Number) changed).intValue();
                B3.h.e(rowScope, "$this$Row");
                int hour = this.hour;
                String label = "Stunde " + hour;
                G0.h labelColor;
                // Both texts in this row use the same test, so they are highlighted together.
                if (hour == 1) {
                    composer.M(-1228181681);
                    labelColor = ((A0.a_2) composer.j(t0.i_2.e)).m;
                } else {
                    composer.M(-1228180717);
                    labelColor = ((A0.a_2) composer.j(t0.i_2.e)).t;
                }
                composer.o(false);
                F0.c_2 fontWeight = new F0.c_2();
                j4.a_2.a(label, null, new F0.h(labelColor, null, fontWeight, null, null, 122), 0, composer, 0, 10);
                float zero = 0;
                B0.p_2 startPadding = o1.s_2.m0(4);
                B0.p_2 topPadding = o1.s_2.m0(zero);
                B0.p_2 endPadding = o1.s_2.m0(zero);
                B0.p_2 bottomPadding = o1.s_2.m0(zero);
                B0.q_2 teacherPadding = new B0.q_2(startPadding, topPadding, endPadding, bottomPadding);
                G0.h teacherColor;
                if (hour == 1) {
                    composer.M(-1228163057);
                    teacherColor = ((A0.a_2) composer.j(t0.i_2.e)).m;
                } else {
                    composer.M(-1228162093);
                    teacherColor = ((A0.a_2) composer.j(t0.i_2.e)).t;
                }
                composer.o(false);
                F0.b_2 fontStyle = new F0.b_2();
                j4.a_2.a("Lehrer", teacherPadding, new F0.h(teacherColor, null, null, fontStyle, null, 118), 0, composer, 6, 8);
                return o3.h.a;
            }
            case 1: {
                B0.i_2 columnScope = (B0.i_2) scope;
                t.k_2 composer = (t.k_2) composerObject;
                ((Number) changed).intValue();
                B3.h.e(columnScope, "$this$Column");
                int hour = this.hour;
                // Kind 1 only wraps a kind-0 row in a column. It draws nothing else.
                w1.f_2.b(null, 0, 0, A.g_2.b(548442026, new HourLabelContent(hour, 0), composer), composer, 3072, 7);
                return o3.h.a;
            }
            default: {
                B0.s_2 rowScope = (B0.s_2) scope;
                t.k_2 composer = (t.k_2) composerObject;
                ((Number) changed).intValue();
                B3.h.e(rowScope, "$this$Row");
                int hour = this.hour;
                // The second argument is 10 - hour. Hour 2 passes 8, hour 10 passes 0, and any
                // hour above 10 passes a negative number.
                String text = io.flutter.view.f_2.g("30", 10 - hour);
                G0.h color;
                if (hour == 2) {
                    composer.M(-251698875);
                    color = ((A0.a_2) composer.j(t0.i_2.e)).m;
                } else {
                    composer.M(-251697911);
                    color = ((A0.a_2) composer.j(t0.i_2.e)).t;
                }
                composer.o(false);
                j4.a_2.a(text, null, new F0.h(color, null, null, null, null, 126), 0, composer, 0, 10);
                return o3.h.a;
            }
        }
    }
}
