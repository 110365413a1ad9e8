package app.substitution;

import java.io.Serializable;

import n1.D_2;

/**
 * Draws a placeholder hour row with the same layout as the lesson rows in HourItemContent. The
 * label has width 16, the column has padding 2, and the minutes row follows.
 */
public final class HourRowContent implements A3.f_2 {
    public final int hour;
    public final YourPlanWidget widget;

    public HourRowContent(int hour, YourPlanWidget yourPlanWidget) {
        this.hour = hour;
        this.widget = yourPlanWidget;
    }

    @Override // A3.f_2
    public final Object a(Object scope, Object composerObject, Serializable changed) {
        B0.s_2 rowScope = (B0.s_2) scope;
        t.k_2 composer = (t.k_2) composerObject;
        ((Number) changed).intValue();
        B3.h.e(rowScope, "$this$Row");
        StringBuilder sb = new StringBuilder();
        int hour = this.hour;
        String label = t.v_2.d(sb, hour, ".");
        // This throws NullPointerException if widget is null, although defaultModifier is static.
        this.widget.getClass();
        F0.h textStyle = YourPlanWidget.defaultModifier(composer);
        float padding = 2;
        t0.q_2 labelModifier = o1.s_2.U(9, padding, 4, 0.0F);
        G0.b_2 labelWidth = new G0.b_2(16);
        B0.v_2 widthModifier = new B0.v_2(labelWidth);
        j4.a_2.a(label, ((B0.q_2) labelModifier).d(widthModifier), textStyle, 0, composer, 0, 8);
        B0.p_2 paddingValue = o1.s_2.m0(padding);
        // The kind-1 column wraps a kind-0 row, and the kind-2 row after it shows the minutes text
        // for the same hour.
        D_2.e(new B0.q_2(paddingValue, paddingValue, paddingValue, paddingValue), 0, 0, A.g_2.b(1548364942, new HourLabelContent(hour, 1), composer), composer, 3072, 6);
        G0.d_2 alignment = G0.d_2.a;
        w1.f_2.b(new B0.v_2(alignment), 2, 0, A.g_2.b(1872361696, new HourLabelContent(hour, 2), composer), composer, 3072, 4);
        return o3.h.a;
    }
}
