package accessibility

import android.graphics.Rect
import android.view.WindowManager
import app.coreply.coreplyapp.applistener.AppListener
import kotlinx.coroutines.CoroutineScope

/** Moves the overlay to the measured bounds; runs on the main thread. */
class WindowMeasureBlock(val listener: AppListener, val bounds: Rect) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = listener.overlay ?: return
        val params = view.layoutParams as WindowManager.LayoutParams
        params.x = bounds.left
        params.y = bounds.top
        params.width = bounds.width()
        params.height = bounds.height()
        listener.windowManager.updateViewLayout(view, params)
    }
}
