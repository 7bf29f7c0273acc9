/*
 * Consumes accessibility nodes from a flow and picks its work by kind. Kind 0 measures the window
 * in the collecting coroutine and then applies the result on Dispatchers.Main. Any other kind
 * reads messages and, when some are found, resets cached suggestions and the observer. Exceptions
 * are logged rather than rethrown, so the collection continues.
 */
package accessibility

import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The measure and message coroutines pass 0 and 1 as kind.
 */
class AppListenerWork(val listener: AppListener, val kind: Int) : FlowCollector<AccessibilityNodeInfo> {
    override suspend fun emit(info: AccessibilityNodeInfo) {
        if (kind == 0) {
            try {
                val result = listener.measureWindow(info)
                withContext(
                    Dispatchers.Main,
                    WindowMeasureBlock(listener, result)
                )
            } catch (e: Exception) {
                Log.e("CoWA", "Error in measureWindow background operation", e)
            }
        } else {
            try {
                val hasMessages = listener.getMessages(info)
                // A true result clears the cached incomplete suggestions before the observer is
                // updated with an empty string.
                if (hasMessages) {
                    (listener.suggestionStorage().engine.incompleteSuggestionCache as ConcurrentHashMap<*, *>).clear()
                    val observer = listener.observer
                    observer?.update("")
                }
            } catch (e: Exception) {
                Log.e("CoWA", "Error in getMessages background operation", e)
            }
        }
    }
}
