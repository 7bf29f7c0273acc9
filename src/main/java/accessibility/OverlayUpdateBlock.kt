package accessibility

import android.view.View
import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.CoroutineScope
import overlay.OverlayState

/** Shows the state's hint in the overlay, hidden without one; runs on the main thread. */
class OverlayUpdateBlock(val listener: AppListener, val state: OverlayState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = listener.overlay ?: return
        view.text = state.hint
        view.visibility = if (state.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
