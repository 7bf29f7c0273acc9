/*
 * Suspends while it feeds each message-queue node to AppListenerWork's message branch.
 */
package accessibility

import app.coreply.coreplyapp.applistener.AppListener

suspend fun getMessagesCoroutine(listener: AppListener) {
    val work = AppListenerWork(listener, 1)
    listener.messageQueue.collect(work)
}
