package app.coreply.coreplyapp

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import accessibility.AppListenerWork
import app.accessibility.ActionLambda
import app.coreply.coreplyapp.applistener.AppListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import typing.TypingInfo

@RunWith(RobolectricTestRunner::class)
class AppListenerTest {
    private val service = Robolectric.setupService(AppListener::class.java).also { it.onServiceConnected() }
    private val engine = service.suggestionStorage().engine
    private val cache get() = engine.incompleteSuggestionCache as ConcurrentHashMap<String, String>

    private fun node(text: String?, bounds: Rect = Rect(), editable: Boolean = false, vararg children: AccessibilityNodeInfo) =
        AccessibilityNodeInfo().also { n ->
            n.text = text
            n.isEditable = editable
            n.setBoundsInScreen(bounds)
            children.forEach { shadowOf(n).addChild(it) }
        }

    private fun send(type: Int, source: AccessibilityNodeInfo) {
        val event = AccessibilityEvent.obtain(type)
        shadowOf(event).setSourceNode(source)
        service.onAccessibilityEvent(event)
    }

    private fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun measuredNodeMovesOverlayToItsBounds() {
        send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, node(null, Rect(10, 20, 110, 70)))
        val params = service.overlay!!.layoutParams as WindowManager.LayoutParams
        idleUntil { params.x == 10 && params.y == 20 && params.width == 100 && params.height == 50 }
    }

    @Test
    fun newMessagesClearCacheAndResetObserverButRepeatedOnesDoNot() {
        val window = node(null, Rect(), false, node("hello"), node("how are you?"))
        cache["hi"] = "there"
        service.observer!!.update("hi")
        send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, window)
        idleUntil { cache.isEmpty() && service.observer!!.source.value.text == "" }
        cache["hi"] = "there"
        runBlocking { AppListenerWork(service, 1).emit(window) }
        assertEquals("there", cache["hi"])
    }

    @Test
    fun publishedStatesReachTheOverlay() {
        service.observer!!.presentHint("first")
        service.observer!!.presentHint("there")
        idleUntil { service.overlay!!.text.toString() == "there" && service.overlay!!.visibility == View.VISIBLE }
        service.observer!!.presentHint(null)
        idleUntil { service.overlay!!.visibility == View.GONE }
    }

    @Test
    fun suggestionsCompleteTypedTextAndShowTheHint() {
        send(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED, node("hi th", editable = true))
        engine.addSuggestion(TypingInfo("hi"), "Hi  there, friend!")
        assertEquals("there", cache["hi"])
        assertEquals(",", cache["hithere"])
        assertEquals("friend!", cache["hithere-"])
        assertEquals("ere", engine.lookupCompletion("hi th"))
        assertNull(engine.lookupCompletion("hi x"))
        idleUntil { service.overlay!!.text.toString() == "ere" }
        service.onInterrupt()
        engine.addSuggestion(TypingInfo("yo"), "yo man")
        assertTrue(cache.isEmpty())
    }

    @Test
    fun errorsAreLoggedAndLaterNodesStillHandled() {
        cache["hi"] = "there"
        val broken = object : AccessibilityNodeInfo() {
            override fun getBoundsInScreen(outBounds: Rect) = throw IllegalStateException("gone")
            override fun getChildCount(): Int = throw IllegalStateException("gone")
        }
        runBlocking {
            AppListenerWork(service, 0).emit(broken)
            AppListenerWork(service, 1).emit(broken)
        }
        assertEquals(2, ShadowLog.getLogsForTag("CoWA").size)
        send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, node("new", Rect(5, 6, 7, 8)))
        idleUntil { (service.overlay!!.layoutParams as WindowManager.LayoutParams).x == 5 }
        idleUntil { cache.isEmpty() }
    }

    @Test
    fun setupOpensTheWelcomePageForWhatIsMissing() {
        val context = RuntimeEnvironment.getApplication()
        fun page(showSetup: Boolean): Int {
            ActionLambda(5, context).invoke(showSetup)
            val intent = shadowOf(context).nextStartedActivity
            return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get().page
        }
        ShadowSettings.setCanDrawOverlays(false)
        assertEquals(1, page(true))
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(2, page(true))
        val info = AccessibilityServiceInfo()
        ReflectionHelpers.setField(info, "mSettingsActivityName", "app.coreply.coreplyapp.SettingsActivity")
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(manager).setEnabledAccessibilityServiceList(listOf(info))
        assertEquals(4, page(true))
        assertEquals(3, page(false))
    }
}
