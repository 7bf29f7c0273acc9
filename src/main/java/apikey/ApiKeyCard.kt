package apikey

import M.k_2
import M.o_2
import settings.ApiKeyCardLambda
import settings.PasswordVisibilityIcon

/** The API key card: its label, the key's visibility toggle on a remembered state, and its two actions. */
fun ApiKeyCard(
    label: String, size: Float, enabled: Boolean, leadingAction: (() -> Any?)?, trailingAction: (() -> Any?)?,
    modifier: Y.p_2, composer: o_2, flags: Int,
) {
    composer.card {
        J.o1.b(label, androidx.compose.foundation.layout.b_2.d(modifier, size), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        composer.S(-1746271574)
        var visible = composer.H()
        if (visible == k_2.a) {
            visible = M.X_2(false)
            composer.b0(visible)
        }
        composer.p(false)
        PasswordVisibilityIcon(visible as M.X_2, 1).invoke(composer, 0)
        J.q0_2.c(leadingAction, modifier, enabled, null, null, composer, 0)
        J.q0_2.c(trailingAction, modifier, enabled, null, null, composer, 0)
    }
    composer.add("scope", ApiKeyCardLambda(label, size, enabled, leadingAction, trailingAction, modifier, flags))
}
