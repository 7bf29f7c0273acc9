/*
 * Applies one overlay state on the main thread through OverlayUpdateBlock. Any exception is logged
 * so that it does not end the state collection that calls this function.
 */
package accessibility

import android.util.Log
import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import overlay.OverlayState

suspend fun updateOverlayCoroutine(listener: AppListener, state: OverlayState) {
    try {
        withContext(Dispatchers.Main, OverlayUpdateBlock(listener, state))
    } catch (e: Exception) {
        Log.e("CoWA", "Error updating overlay from state", e)
    }
}
