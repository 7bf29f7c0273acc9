/*
 * Draws the body of a card as a single shared function object. It opens a layout node padded by 16
 * and fills it with two texts: a "🚧 Coming Soon" title and a paragraph saying the hosted API
 * service lives in a separate app. Both text styles come from the composition local x1_2.a.
 * PreviewComposables wraps INSTANCE under key -1031262473.
 */
package settings;

import H0.L_2;

import J.E_2;
import J.G_2;
import J.o1;
import J.w1_2;
import J.x1_2;

import M.N0_2;
import M.j0_2;
import M.o_2;

import Y.m_2;
import Y.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w0.y_2;

import x.r_2;
import x.t_2;
import x.u_2;

public final class ComingSoonContent implements Function3<Object, Object, Object, Object> {

    public static final ComingSoonContent INSTANCE = new ComingSoonContent();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        u_2 card = (u_2) p1;
        o_2 composer = (o_2) p2;
        int flags = ((Number) p3).intValue();
        // A null card receiver throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body is skipped through composer.N() only when flags masked with 17 equal exactly 16
        // and composer.x() is true. For example, flags 16 can skip, while 17 (17 & 17 = 17) or 0
        // always emit the content.
        if ((flags & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            float padding = 16;
            m_2 modifierCompanion = m_2.a;
            p_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, padding);
            t_2 measurePolicy = r_2.a(x.j_2.c, Y.c_2.p, composer, 0);
            // The key hash, composition context and materialized modifier are read before
            // composer.U(). The setters after the node is opened or reused then write them into
            // it.
            int currentCompositeKeyHash = composer.P;
            j0_2 currentCompositionContext = composer.m();
            p_2 materializeModifier = Y.a_2.c(composer, paddedModifier);
            w0.i_2.c.getClass();
            y_2 constructor = w0.h_2.b;
            // Emit the column layout node, creating it on first composition
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            M.b_2.s(composer, w0.h_2.e, measurePolicy);
            M.b_2.s(composer, w0.h_2.d, currentCompositionContext);
            w0.g_2 setCompoundKeyHash = w0.h_2.f;
            // The key hash is written only when a node was just created or when composer.H() holds
            // a different value. A recomposition with an unchanged hash skips this write.
            if (composer.O || !Intrinsics.areEqual(composer.H(), currentCompositeKeyHash)) {
                A.b_2.q(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompoundKeyHash);
            }
            M.b_2.s(composer, w0.h_2.c, materializeModifier);
            N0_2 providableCompositionLocal = x1_2.a;
            // The title uses field f and the body uses field k of the same value read from x1_2.a.
            L_2 titleStyle = ((w1_2) composer.k(providableCompositionLocal)).f;
            // The title is the only text given a modifier, a padding built with 8. The body passes
            // null and instead sets a color read from G_2.a.
            o1.b("🚧 Coming Soon", androidx.compose.foundation.layout.b_2.g(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 65532);
            L_2 bodyStyle = ((w1_2) composer.k(providableCompositionLocal)).k;
            o1.b("Hosted API service is currently available in a separate app. Please check our Github repo for details. It is planned to be integrated into this app in the future.", null, ((E_2) composer.k(G_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
            // Pairs with composer.U() at the top of this branch. Both calls sit in the same else
            // block, so they always run together.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
