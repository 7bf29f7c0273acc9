/*
 * Suspends while it feeds each measure-queue node to AppListenerWork's window-measuring branch.
 */
package accessibility

import app.coreply.coreplyapp.applistener.AppListener

suspend fun measureWindowCoroutine(listener: AppListener) {
    val work = AppListenerWork(listener, 0)
    listener.measureQueue.collect(work)
}
