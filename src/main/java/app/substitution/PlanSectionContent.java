package app.substitution;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One callback with three bodies chosen by classId. 0 and 1 expect data to be a YourPlanWidget,
 * and any other value expects a String. A different type fails with ClassCastException.
 */
public final class PlanSectionContent implements A3.f_2 {
    public final int classId;
    public final Object data;

    public PlanSectionContent(Object data, int classId) {
        this.classId = classId;
        this.data = data;
    }

    @Override
    public final Object a(Object obj, Object obj2, Serializable obj3) {
        switch (this.classId) {
            case 0:
                {
                    B0.i_2 column = (B0.i_2) obj;
                    t.k_2 it = (t.k_2) obj2;
                    ((Number) obj3).intValue();
                    B3.h.e(column, "$this$Column");
                    Iterator iterator = new F3.c_2(1, 3, 1).iterator();
                    // One row per hour, stepping the progression by hand.
                    while (((F3.b_2) iterator).n) {
                        F3.b_2 progression = (F3.b_2) iterator;
                        int hour = progression.o;
                        // On the last value the flag is cleared, so this row is still built and
                        // the loop then stops. Otherwise the value moves on by the step, so every
                        // value from the start to the last one gets a row.
                        if (hour == progression.m) {
                            if (!progression.n) {
                                throw new NoSuchElementException();
                            }
                            progression.n = false;
                        } else {
                            progression.o = progression.l + hour;
                        }
                        B0.p_2 extendedPadding = o1.s_2.m0(2);
                        w1.f_2.b(new B0.q_2(extendedPadding, extendedPadding, extendedPadding, extendedPadding), 0, 0,
                                A.g_2.b(721715140, new HourRowContent(hour, (YourPlanWidget) this.data), it), it,
                                3072, 6);
                    }
                    return o3.h.a;
                }
            case 1:
                {
                    B0.i_2 column = (B0.i_2) obj;
                    t.k_2 it = (t.k_2) obj2;
                    ((Number) obj3).intValue();
                    B3.h.e(column, "$this$Column");
                    int stable = YourPlanWidget.$stable;
                    YourPlanWidget widget = (YourPlanWidget) this.data;
                    widget.Header("Heutiger Stundenplan", it, 70);
                    ((F.b_2) it.j(t0.i_2.a)).getClass();
                    // The same 4 feeds both the gap before the card and the modifier passed to
                    // o1.s_2.T.
                    float spacing = 4;
                    android.support.v4.media.session.a_2.b(new B0.o_2(new G0.b_2(spacing)), it, 0);
                    G0.h background = ((A0.a_2) it.j(t0.i_2.e)).u;
                    m4.h.d(o1.s_2.T(m4.h.o(new t0.c_2(background), 8), spacing), null,
                            A.g_2.b(-844299402, new PlanScreenContent(widget, 0), it), it, 384, 2);
                    return o3.h.a;
                }
            default:
                {
                    B0.s_2 row = (B0.s_2) obj;
                    t.k_2 it = (t.k_2) obj2;
                    ((Number) obj3).intValue();
                    B3.h.e(row, "$this$Row");
                    t0.a_2 icon = new t0.a_2(2131165447);
                    t0.q_2 iconModifier = o1.s_2.U(11, 0.0F, 8, 0.0F);
                    float iconSize = 36;
                    B0.v_2 iconWidth = new B0.v_2(new G0.b_2(iconSize));
                    o1.s_2.b(icon, ((B0.q_2) iconModifier).d(iconWidth).d(new B0.o_2(new G0.b_2(iconSize))), 0, it, 48);
                    t0.q_2 textModifier = o1.s_2.U(7, 0.0F, 0.0F, 4);
                    // 16 packed together with the unit type flag.
                    long fontSize = Float.floatToIntBits(16) & 0xffffffffL | 0x100000000L;
                    F.d_2[] unitTypes = F.c_2.b;
                    G0.h textColor = ((A0.a_2) it.j(t0.i_2.e)).t;
                    F0.h textStyle = new F0.h(textColor, new F.c_2(fontSize), null, null, null, 124);
                    // data must be a String in this branch.
                    j4.a_2.a((String) this.data, textModifier, textStyle, 0, it, 0, 8);
                    return o3.h.a;
                }
        }
    }
}
