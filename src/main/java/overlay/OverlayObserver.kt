package overlay

import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.flow.MutableStateFlow

/** Publishes the overlay state: the typed text with its hint, and hints presented by the suggestion source. */
class OverlayObserver(private val listener: AppListener) {
    val source = MutableStateFlow(OverlayState("", null))

    fun update(text: String) {
        source.value = OverlayState(text, listener.suggestionStorage().engine.lookupCompletion(text))
    }

    fun presentHint(hint: String?) {
        source.value = source.value.copy(hint = hint)
    }
}
