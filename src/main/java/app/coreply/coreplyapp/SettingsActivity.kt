package app.coreply.coreplyapp

import android.app.Activity
import android.os.Bundle
import screen.SourceDispatch
import settings.LifecycleSavedStateOwner
import source.SourceHost

/** The launcher: composes the source screen for its host; [composer] holds what was composed. */
class SettingsActivity : Activity() {
    @JvmField val host = SourceHost()
    @JvmField val owner = LifecycleSavedStateOwner()
    @JvmField val composer = M.o_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        owner.lifecycleRegistry = androidx.lifecycle.w_2()
        owner.savedStateController = E.s_2().also { it.f = E.s_2() }
        composer.owner = owner
        composer.context = this
        compose()
    }

    override fun onResume() {
        super.onResume()
        owner.lifecycleRegistry.dispatch("resume")
        compose()
    }

    override fun onPause() {
        owner.lifecycleRegistry.dispatch("pause")
        super.onPause()
    }

    override fun onDestroy() {
        composer.dispose()
        super.onDestroy()
    }

    private fun compose() {
        composer.screen.clear()
        SourceDispatch.dispatch(host, composer, 0)
    }
}
