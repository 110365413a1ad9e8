package app.substitution;

import android.content.Context;

import java.util.List;

import v0.W_2;

/**
 * Both constructors reuse the same fields. For kind 0, context holds the List, content the click
 * action, extra the widget, and message the size later passed to LazyListBuilder. For kind 1, the
 * fields hold a Context, a W_2 and an A3.e_2.
 */
public final class SubstitutionContent implements A3.e_2 {
    // 0: list of substitutions, 1: content with the context's provider
    public final int kind;
    public final Object context;
    public final Object content;
    public final long message;
    public final Object extra;

    public SubstitutionContent(Context context, W_2 w_22, long j, A3.e_2 a) {
        this.kind = 1;
        this.context = context;
        this.content = w_22;
        this.message = j;
        this.extra = a;
    }

    @Override // A3.e_2
    public final Object k(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                t.k_2 composer = (t.k_2) composerObject;
                // Like the other content lambdas, this skips only when the low two bits of changed
                // equal 2 and composer.w() is true.
                if ((((Number) changed).intValue() & 3) == 2 && composer.w()) {
                    composer.I();
                } else {
                    List list = (List) this.context;
                    // An empty list shows the notice text instead of an empty column.
                    if (list.isEmpty()) {
                        composer.M(-944200286);
                        j4.a_2.a("Heute keine Vertretungen (oder alles ausgeblendet).", null,
                                new F0.h(((A0.a_2) composer.j(t0.i_2.e)).t, null, null, null, null, 126), 0, composer, 6, 10);
                        composer.o(false);
                    } else {
                        composer.M(-944192589);
                        composer.N(-752811653);
                        A3.a_2 onClick = (A3.a_2) this.content;
                        u0.a_2 clickAction = new u0.a_2(w1.f_2.h(onClick, composer));
                        composer.o(false);
                        t0.q_2 modifier = o1.s_2.T(clickAction, 2);
                        composer.M(-1224400529);
                        // rebuild the list content only when one of its inputs changed
                        boolean inputsChanged = composer.g(list) | composer.e(onClick) | composer.g((YourPlanWidget) this.extra) | composer.d(this.message);
                        Object remembered = composer.F();
                        // The builder is also created when the stored value equals t.j_2.a.
                        // Otherwise the remembered builder is reused as is.
                        if (inputsChanged || remembered == t.j_2.a) {
                            // This reads the same fields as the checked inputs above, so the
                            // builder always matches what was compared.
                            LazyListBuilder lazyListBuilder = new LazyListBuilder((List) this.context, (A3.a_2) this.content, (YourPlanWidget) this.extra, this.message);
                            composer.U(lazyListBuilder);
                            remembered = lazyListBuilder;
                        }
                        A3.c_2 listContent = (A3.c_2) remembered;
                        composer.o(false);
                        a.a_2.a(modifier, listContent, composer, 0);
                        composer.o(false);
                    }
                }
                return o3.h.a;
            }
            default: {
                t.k_2 composer = (t.k_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.w()) {
                    composer.I();
                } else {
                    // Kind 1 passes the value from t0.i_2.b for this context, together with
                    // content wrapping the W_2, message and A3.e_2.
                    t.l_2.a(t0.i_2.b.b((Context) this.context),
                            A.g_2.b(-1363737697, new v0.c_2((W_2) this.content, this.message, (A3.e_2) this.extra), composer), composer, 56);
                }
                return o3.h.a;
            }
        }
    }

    /**
     * j is stored in message and reaches LazyListBuilder as the size for each hour item.
     */
    public SubstitutionContent(List list, A3.a_2 a_2Var, YourPlanWidget yourPlanWidget, long j) {
        this.kind = 0;
        this.context = list;
        this.content = a_2Var;
        this.extra = yourPlanWidget;
        this.message = j;
    }
}
