/*
 * Captures the arguments of one ApiKeyCard call so that the call can be run again later as a
 * two-argument function.
 */
package settings;

import M.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Y.p_2;

import apikey.ApiKeyCardKt;

public final class ApiKeyCardLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final float size;
    public final boolean enabled;
    public final Function0<Object> leadingAction;
    public final Function0<Object> trailingAction;
    public final p_2 modifier;

    public ApiKeyCardLambda(String label, float size, boolean enabled, Function0<Object> leadingAction, Function0<Object> trailingAction, p_2 modifier, int i) {
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be the composer. Any other type throws ClassCastException before
        // ApiKeyCard runs.
        o_2 composer = (o_2) p1;
        ((Integer) p2).getClass();
        // The second argument only has to be a non-null Integer, and its value is ignored. The
        // stored label, size, flag, actions and modifier are forwarded unchanged, with M.b_2.u(1)
        // as the last argument.
        ApiKeyCardKt.ApiKeyCard(this.label, this.size, this.enabled, this.leadingAction, this.trailingAction, this.modifier, composer, M.b_2.u(1));
        return Unit.INSTANCE;
    }
}
