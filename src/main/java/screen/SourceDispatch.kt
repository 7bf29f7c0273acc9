package screen

import M.k_2
import M.o_2
import apikey.ApiKeyCard
import settings.DispatchLambda
import settings.LifecycleObserverEffect
import settings.PreviewComposables
import settings.SelectSourceAction
import source.SourceHost

/** The source screen: a choice for each source, then the API key card ("custom") or the coming-soon card. */
object SourceDispatch {
    @JvmStatic
    fun dispatch(host: SourceHost, composer: o_2, flags: Int) {
        // The lifecycle effect runs on the first composition; its disposable stays in the slot until disposal.
        composer.S(-1031262472)
        if (composer.H() == k_2.a) {
            composer.b0(LifecycleObserverEffect(composer.owner, host, composer.context).invoke(M.E_2()))
        }
        composer.p(false)
        J.q0_2.c(SelectSourceAction(host, 0), null, true, null, PreviewComposables.`lambda$minus357160043`, composer, 0)
        J.q0_2.c(SelectSourceAction(host, 1), null, true, null, PreviewComposables.`lambda$minus1882866593`, composer, 0)
        if (host.source == "custom") {
            ApiKeyCard("API Key", 16f, true, null, null, Y.m_2.a, composer, 0)
        } else {
            composer.card { PreviewComposables.`lambda$minus1031262473`.invoke(x.u_2(), composer, 0) }
        }
        composer.add("scope", DispatchLambda(host, 0))
    }
}
