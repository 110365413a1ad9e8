package app.substitution;

import n1.D_2;

/**
 * classId picks the content. 2 puts a card around 1, 1 fills the space with PlanSectionContent 1,
 * and that section nests 0, which holds the hour rows. The default forwards to a stored callback.
 */
public final class PlanScreenContent implements A3.e_2 {
    public final int classId;
    public final Object data;

    public PlanScreenContent(Object data, int classId) {
        this.classId = classId;
        this.data = data;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    t.k_2 it = (t.k_2) obj;
                    // Every branch uses the same guard, and only the low two bits count. For
                    // example, 6 & 3 = 2 still takes the it.I() path, and nothing is built there.
                    if ((((Number) obj2).intValue() & 3) == 2 && it.w()) {
                        it.I();
                    } else {
                        B0.p_2 extendedPadding = o1.s_2.m0(2);
                        D_2.e(new B0.q_2(extendedPadding, extendedPadding, extendedPadding, extendedPadding), 0, 0,
                                A.g_2.b(-419751488, new PlanSectionContent((YourPlanWidget) this.data, 0), it), it,
                                3072, 6);
                    }
                    return o3.h.a;
                }
            case 1:
                {
                    t.k_2 it = (t.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && it.w()) {
                        it.I();
                    } else {
                        G0.e_2 fill;
                        D_2.e(new B0.o_2(fill = G0.e_2.a).d(new B0.v_2(fill)), 0, 0,
                                A.g_2.b(1233925144, new PlanSectionContent((YourPlanWidget) this.data, 1), it), it,
                                3072, 6);
                    }
                    return o3.h.a;
                }
            case 2:
                {
                    t.k_2 it = (t.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && it.w()) {
                        it.I();
                    } else {
                        G0.h background = ((A0.a_2) it.j(t0.i_2.e)).A;
                        m4.h.d(o1.s_2.T(new t0.c_2(background), 16), B0.c_2.e,
                                A.g_2.b(178391458, new PlanScreenContent((YourPlanWidget) this.data, 1), it), it,
                                384, 0);
                    }
                    return o3.h.a;
                }
            default:
                {
                    t.k_2 it = (t.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && it.w()) {
                        it.I();
                    } else {
                        x0.e_2 modifier = new x0.e_2();
                        // data must be an A3.f_2 here. The third argument is always 0.
                        Integer changed = 0;
                        ((A3.f_2) this.data).a(modifier, it, changed);
                    }
                    return o3.h.a;
                }
        }
    }
}
