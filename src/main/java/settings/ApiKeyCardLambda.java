package settings;

import M.o_2;

import Q2.y_2;

import Y.p_2;

import apikey.ApiKeyCardKt;

public final class ApiKeyCardLambda implements d3.e_2 {
    public final String label;
    public final float size;
    public final boolean enabled;
    public final d3.a_2 leadingAction;
    public final d3.a_2 trailingAction;
    public final p_2 modifier;

    /**
     * The trailing int is ignored.
     */
    public ApiKeyCardLambda(String label, float size, boolean enabled, d3.a_2 leadingAction, d3.a_2 trailingAction, p_2 modifier, int i) {
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        ((Integer) p2).getClass();
        // The stored arguments are forwarded unchanged. The p2 argument is only cast to Integer,
        // and M.b_2.u(1) is passed as the flags instead.
        ApiKeyCardKt.ApiKeyCard(this.label, this.size, this.enabled, this.leadingAction, this.trailingAction, this.modifier, composer, M.b_2.u(1));
        return y_2.a;
    }
}
