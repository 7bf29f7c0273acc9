/*
 * Redraws the overlay for each OverlayState that the observer's source emits. Without an observer
 * or a source, it returns at once.
 */
package accessibility

import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import overlay.OverlayState

suspend fun stateLoadCoroutine(listener: AppListener) {
    val observer = listener.observer
    if (observer != null) {
        val source = observer.source as StateFlow<OverlayState>?
        if (source != null) {
            // collectLatest cancels an update that has not finished when a newer state arrives.
            source.collectLatest { updateOverlayCoroutine(listener, it) }
        }
    }
}
