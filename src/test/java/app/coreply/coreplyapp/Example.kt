package app.coreply.coreplyapp

import android.graphics.Rect
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.accessibility.ActionLambda
import app.coreply.coreplyapp.applistener.AppListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import settings.DispatchLambda
import settings.SelectSourceAction
import typing.TypingInfo

/** The README's start: does the phone's part for the service, the settings screen and the setup action. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class Example {
    private fun node(text: String, editable: Boolean = false) = AccessibilityNodeInfo().also {
        it.text = text
        it.isEditable = editable
        it.setBoundsInScreen(Rect(0, 1800, 1080, 1900))
    }

    private fun send(type: Int, source: AccessibilityNodeInfo, service: AppListener) {
        val event = AccessibilityEvent.obtain(type)
        shadowOf(event).setSourceNode(source)
        service.onAccessibilityEvent(event)
    }

    private fun show(entries: List<List<Any?>>): String = entries.joinToString(", ") { entry ->
        if (entry[0] == "card") "card[" + show(entry[1] as List<List<Any?>>) + "]"
        else entry.joinToString(" ") { if (it is String) it else it?.javaClass?.simpleName.toString() }
    }

    @Test
    fun run() {
        val service = Robolectric.setupService(AppListener::class.java)
        service.onServiceConnected()
        val window = node("")
        listOf("Are you coming tonight?", "Bring snacks").forEach { shadowOf(window).addChild(node(it)) }
        send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, window, service)
        send(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED, node("Sure, see y", true), service)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        println("Typed: " + service.currentText)
        service.suggestionStorage().engine.addSuggestion(TypingInfo("Sure,"), "Sure, see you there!")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (service.overlay!!.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        println("Overlay hint: " + service.overlay!!.text)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        println("Settings (" + activity.host.source + "): " + show(activity.composer.screen))
        (activity.composer.screen.first { (it[1] as? SelectSourceAction)?.classId == 1 }[1] as () -> Any?).invoke()
        activity.composer.screen.clear()
        DispatchLambda(activity.host, 0).invoke(activity.composer, 0)
        println("Settings (" + activity.host.source + "): " + show(activity.composer.screen))

        ShadowSettings.setCanDrawOverlays(true)
        ActionLambda(5, activity).invoke(true)
        val intent = shadowOf(activity).nextStartedActivity
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        println("Setup page: " + welcome.page)
    }
}
