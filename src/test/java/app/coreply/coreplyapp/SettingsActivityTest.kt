/*
 * Drives SettingsActivity under Robolectric and checks what its composer records in screen: the
 * two source choices, the card each one shows, the API key visibility toggle, the coming-soon
 * content and its preview wrappers, observer removal on destroy with the choice kept, and
 * skipping. Each test invokes a recorded click lambda and then rebuilds the screen with recompose.
 * recompose empties the screen before running a scope, so entries from the previous pass never mix
 * in. card, show and choose all read the current screen, so a change is visible to them only after
 * a recompose.
 */
package app.coreply.coreplyapp

import accessibility.ClickLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.ApiKeyCardLambda
import settings.ComingSoonContent
import settings.ComposableSingletons
import settings.DispatchLambda
import settings.HostLifecycleObserver
import settings.PasswordVisibilityIcon
import settings.PreviewComposables
import settings.SelectSourceAction

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity. The chosen
     * source still reaches a later activity, as lifecycleKeepsChoice shows.
     */
    private val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
    private val composer = controller.get().composer

    // The screen as kinds and strings, other values by class name; a card shows its own entries.
    private fun show(entries: List<List<Any?>> = composer.screen): List<Any?> = entries.flatMap { entry ->
        if (entry[0] == "card") listOf("card", show(entry[1] as List<List<Any?>>))
        else entry.map { if (it is String) it else it?.javaClass?.simpleName }
    }

    /**
     * Throws NoSuchElementException when no card is on screen. The cast relies on a card entry
     * holding its own entry list at index 1, which is how o_2.card records it.
     */
    private fun card() = composer.screen.first { it[0] == "card" }[1] as List<List<Any?>>

    private fun recompose(scope: Any?) {
        // Composables append to screen, so without this clear card() would keep finding the card
        // from the previous pass.
        composer.screen.clear()
        (scope as (Any?, Any?) -> Any?).invoke(composer, 0)
    }

    /**
     * Finds the entry whose SelectSourceAction has classId == kind and calls it as a click. It
     * then recomposes the whole screen through the host's DispatchLambda so the new card appears.
     */
    private fun choose(kind: Int) {
        (composer.screen.first { (it[1] as? SelectSourceAction)?.classId == kind }[1] as () -> Any?).invoke()
        recompose(DispatchLambda(controller.get().host, 0))
    }

    @Test
    fun choiceSwitchesCard() {
        val custom = show()
        // Choices appear in order 0 then 1. The custom screen ends with the scope entry whose
        // lambda is a DispatchLambda.
        assertEquals(listOf(0, 1), composer.screen.mapNotNull { (it[1] as? SelectSourceAction)?.classId })
        assertEquals("DispatchLambda", custom.last())
        choose(1)
        assertEquals("🚧 Coming Soon", card()[0][1])
        choose(0)
        // Choosing 0 again must give back exactly the first screen, so switching sources leaves
        // nothing behind.
        assertEquals(custom, show())
    }

    @Test
    fun toggleSwitchesIcon() {
        assertEquals(listOf("text", "API Key"), card()[0])
        // The scope is captured before any click because every recompose clears the screen it came
        // from.
        val scope = composer.screen.first { it[1] is ApiKeyCardLambda }[1]
        // Two clicks return to the start state. The first click shows the lock icon with "Hide API
        // Key", and the second returns the info icon with "Show API Key".
        for (icon in listOf(listOf("icon", "Filled.Lock", "Hide API Key"), listOf("icon", "Filled.Info", "Show API Key"))) {
            (card().first { it[1] is ClickLambda }[1] as () -> Any?).invoke()
            recompose(scope)
            assertEquals(icon, card().first { it[0] == "icon" })
        }
    }

    @Test
    fun comingSoonCard() {
        choose(1)
        assertEquals(
            listOf(
                "🚧 Coming Soon",
                "Hosted API service is currently available in a separate app. Please check our Github repo for details. It is planned to be integrated into this app in the future.",
            ),
            card().map { it[1] },
        )
        // Every PreviewComposables field must hold a d_2 whose key is the number in the field
        // name, with "minus" read as a minus sign, so a field named lambda$minus5 needs key -5.
        // Its block must be the ComposableSingletons field of the same name, except for the one
        // field that wraps ComingSoonContent.INSTANCE.
        for (field in PreviewComposables::class.java.fields) {
            val wrapper = field.get(null) as U.d_2
            assertEquals(field.name.removePrefix("lambda$").replace("minus", "-").toInt(), wrapper.key)
            val content = if (field.name == "lambda\$minus1031262473") ComingSoonContent.INSTANCE
                else ComposableSingletons::class.java.getField(field.name).get(null)
            assertSame(content, wrapper.block)
        }
    }

    @Test
    fun lifecycleKeepsChoice() {
        // The registry's own list is kept, so it can still be checked after the activity is
        // destroyed.
        val observers = controller.get().owner.lifecycleRegistry.observers
        choose(1)
        assertTrue(observers.single() is HostLifecycleObserver)
        // Tearing the activity down must unregister the observer that choosing a source left
        // registered.
        controller.pause().stop().destroy()
        assertTrue(observers.isEmpty())
        // A new activity starts on the "hosted" source and shows its coming-soon card, so the
        // choice outlives the first activity.
        val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("hosted", next.host.source)
        assertEquals("🚧 Coming Soon", (next.composer.screen.first { it[0] == "card" }[1] as List<List<Any?>>)[0][1])
    }

    @Test
    fun skippableComposableRecordsNothing() {
        val skipping = M.o_2().apply { skipping = true }
        // While skipping, the icon with a false holder and flags 2 records nothing, and so does
        // the coming-soon content.
        PasswordVisibilityIcon(M.X_2(false), 0).invoke(skipping, 2)
        ComingSoonContent.INSTANCE.invoke(x.u_2(), skipping, 16)
        assertTrue(skipping.screen.isEmpty())
        // This call differs in both the held value and the flags (3 instead of 2). It records the
        // lock icon even though the composer is still skipping.
        PasswordVisibilityIcon(M.X_2(true), 0).invoke(skipping, 3)
        assertEquals(listOf(listOf("icon", "Filled.Lock", "Hide API Key")), skipping.screen)
    }
}
