/*
 * Two composable functions share one Boolean state. With classId 0, invoke draws an icon: a lock
 * vector when the state is true and an info vector when it is false, each built lazily into its
 * own static cache, with a matching "Hide"/"Show API Key" description. With any other classId,
 * invoke draws a clickable wrapper. Its onClick is a remembered ClickLambda over the state, and
 * its content is a new classId-0 instance over the same state, so clicking and drawing act on the
 * same value.
 */
package settings;

import I1.P_2;

import J.q0_2;

import M.X_2;
import M.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import accessibility.ClickLambda;

import f0.E_2;
import f0.n_2;

import java.util.ArrayList;

import k0.p_2;

public final class PasswordVisibilityIcon implements Function2<Object, Object, Object> {
    /**
     * 0 draws the icon. Any other value draws the clickable wrapper.
     */
    public final int classId;
    /**
     * Cast to Boolean on each pass. True selects the Lock vector and the "Hide API Key"
     * description.
     */
    public final X_2 passwordVisibleState;

    public PasswordVisibilityIcon(X_2 mutableState, int classId) {
        this.classId = classId;
        this.passwordVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        X_2 mutableState = this.passwordVisibleState;
        switch (classId) {
            case 0:
                {
                    o_2 composer = (o_2) p1;
                    // The body is skipped only when flags masked with 3 equal 2 and composer.x()
                    // is true. For example, flags 2 can skip, while 3 or 0 always draw.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        // Icon vectors are built once and cached
                        k0.f_2 imageVector;
                        if ((Boolean) mutableState.getValue()) {
                            imageVector = o0.c_2.b;
                            // The path below runs only when the static cache o0.c_2.b is still
                            // null. Later passes from any instance reuse the stored vector, so
                            // edits to this path have no effect while the cache holds a value.
                            if (imageVector == null) {
                                k0.e_2 imageVectorBuilder = new k0.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                E_2 solidColor = new E_2(n_2.b);
                                P_2 pathBuilder = new P_2();
                                // Some segments are appended straight to this list instead of
                                // through a builder method. The list therefore has to be the same
                                // one passed to k0.e_2.a below.
                                ArrayList arrayList = pathBuilder.a;
                                pathBuilder.e(18.0f, 8.0f);
                                pathBuilder.c(-1.0f);
                                pathBuilder.d(17.0f, 6.0f);
                                pathBuilder.b(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                                arrayList.add(new p_2(7.0f, 3.24f, 7.0f, 6.0f));
                                pathBuilder.g(2.0f);
                                pathBuilder.d(6.0f, 8.0f);
                                pathBuilder.b(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                pathBuilder.g(10.0f);
                                pathBuilder.b(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder.c(12.0f);
                                pathBuilder.b(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder.d(20.0f, 10.0f);
                                pathBuilder.b(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                pathBuilder.a();
                                pathBuilder.e(12.0f, 17.0f);
                                pathBuilder.b(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                                pathBuilder.f(0.9f, -2.0f, 2.0f, -2.0f);
                                pathBuilder.f(2.0f, 0.9f, 2.0f, 2.0f);
                                pathBuilder.f(-0.9f, 2.0f, -2.0f, 2.0f);
                                pathBuilder.a();
                                pathBuilder.e(15.1f, 8.0f);
                                pathBuilder.d(8.9f, 8.0f);
                                pathBuilder.d(8.9f, 6.0f);
                                pathBuilder.b(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                                pathBuilder.b(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                                pathBuilder.g(2.0f);
                                pathBuilder.a();
                                // The collected segments and a solid color from n_2.b are handed
                                // over together. b() then produces the vector that is stored in
                                // the cache.
                                k0.e_2.a(imageVectorBuilder, arrayList, solidColor);
                                imageVector = imageVectorBuilder.b();
                                o0.c_2.b = imageVector;
                            }
                        } else {
                            imageVector = k3.j_2.a;
                            // Same lazy pattern with a separate cache, k3.j_2.a. Each icon is
                            // built on the first pass that finds its own cache null.
                            if (imageVector == null) {
                                k0.e_2 imageVectorBuilder = new k0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                E_2 solidColor = new E_2(n_2.b);
                                P_2 pathBuilder = new P_2();
                                ArrayList arrayList = pathBuilder.a;
                                pathBuilder.e(12.0f, 2.0f);
                                arrayList.add(new k0.k_2(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f));
                                pathBuilder.f(4.48f, 10.0f, 10.0f, 10.0f);
                                pathBuilder.f(10.0f, -4.48f, 10.0f, -10.0f);
                                arrayList.add(new p_2(17.52f, 2.0f, 12.0f, 2.0f));
                                pathBuilder.a();
                                pathBuilder.e(13.0f, 17.0f);
                                pathBuilder.c(-2.0f);
                                pathBuilder.g(-6.0f);
                                pathBuilder.c(2.0f);
                                pathBuilder.g(6.0f);
                                pathBuilder.a();
                                pathBuilder.e(13.0f, 9.0f);
                                pathBuilder.c(-2.0f);
                                pathBuilder.d(11.0f, 7.0f);
                                pathBuilder.c(2.0f);
                                pathBuilder.g(2.0f);
                                pathBuilder.a();
                                k0.e_2.a(imageVectorBuilder, arrayList, solidColor);
                                imageVector = imageVectorBuilder.b();
                                k3.j_2.a = imageVector;
                            }
                        }
                        // The description follows the same state value as the vector choice: true
                        // gives "Hide API Key" and false gives "Show API Key".
                        J.X_2.b(imageVector, ((Boolean) mutableState.getValue()).booleanValue() ? "Hide API Key" : "Show API Key", null, 0L, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    o_2 composer = (o_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        // composer.S(5004770) and composer.p(false) bracket the cached onClick
                        // lookup. Both run on every pass that is not skipped.
                        composer.S(5004770);
                        Object rememberedValue = composer.H();
                        // A new ClickLambda(7, state) is created and stored with b0 only when
                        // composer.H() returns M.k_2.a. Otherwise the stored instance is reused
                        // across passes.
                        if (rememberedValue == M.k_2.a) {
                            rememberedValue = new ClickLambda(7, mutableState);
                            composer.b0(rememberedValue);
                        }
                        Function0<Object> onClick = (Function0<Object>) rememberedValue;
                        composer.p(false);
                        // The content is a fresh classId-0 PasswordVisibilityIcon over the same
                        // state, wrapped by U.j_2.d under key -1287748355. The value 196614 is
                        // passed through as is.
                        q0_2.c(onClick, null, false, null, U.j_2.d(-1287748355, new PasswordVisibilityIcon(mutableState, 0), composer), composer, 196614);
                    }
                    return unit;
                }
        }
    }
}
