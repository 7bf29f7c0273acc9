/*
 * Exercises SuggestionEngine through several constructors, each of which gives the shared fields
 * incompleteSuggestionCache, bannedCompletions and rx a different role. Those roles are a
 * dependency graph with result list and seen set, a per-component float spec, a decay spline, a
 * chain of fling delegates, a Mutex-guarded one-shot loader, a view-model store with factory and
 * extras, and a glyph index read from a hand-built table. Tests assign these fields directly, so
 * what each field must hold depends on the constructor the test used.
 */
package common

import android.graphics.Typeface
import androidx.lifecycle.*
import animation.*
import fling.*
import font.GlyphTable
import graph.DependencyGraph
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.reflect.KClass
import kotlinx.coroutines.*
import kotlinx.coroutines.sync.Mutex
import metadata.LruMap
import monitor.Monitor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scroll.DelegateChain
import spline.SplineSet
import state.*

@RunWith(RobolectricTestRunner::class)
class SuggestionEngineLibraryTest {
    // Needs a no-argument constructor because the test factory creates it by reflection.
    class Model : ViewModel()

    private fun vec(vararg v: Float) = VectorData(v)
    private fun VectorData.list() = List(size()) { get(it) }

    @Test
    fun visitPutsDependenciesFirst() {
        val engine = SuggestionEngine(0)
        val graph = engine.incompleteSuggestionCache as DependencyGraph<Any?, Any?>
        graph["app"] = arrayListOf("ui", "net")
        graph["ui"] = arrayListOf("net")
        val result = engine.bannedCompletions as ArrayList<Any?>
        // visit goes depth first and appends a node only after its dependencies. app reaches ui,
        // ui reaches net, so the order is net, ui, app. net appears once although app also lists
        // it directly.
        engine.visit("app", result, engine.rx as HashSet<Any?>)
        assertEquals(listOf("net", "ui", "app"), result)
        // net -> app closes the loop app, ui, net, app, which visit reports with this
        // RuntimeException.
        graph["net"] = arrayListOf("app")
        val e = assertThrows(RuntimeException::class.java) { engine.visit("app", ArrayList(), HashSet()) }
        assertEquals("This graph contains cyclic dependencies", e.message)
    }

    @Test
    fun vectorSpecPerComponent() {
        // The engine applies the spec to each vector component on its own.
        val engine = SuggestionEngine(object : FloatSpec {
            override fun durationOf(a: Float, b: Float, v: Float) = (b - a).toLong()
            override fun valueAt(t: Long, a: Float, b: Float, v: Float) = a + v * t
            override fun velocityAt(t: Long, a: Float, b: Float, v: Float) = v + t
            override fun endVelocityOf(a: Float, b: Float, v: Float) = -v
        })
        val (a, b, v) = listOf(vec(1f, 2f), vec(4f, 9f), vec(10f, 20f))
        // The component durations are 4 - 1 = 3 and 9 - 2 = 7, and the engine reports 7, the
        // longer one.
        assertEquals(7L, engine.durationNanos(a, b, v))
        val value = engine.valueFromNanos(2, a, b, v)
        val velocity = engine.velocityFromNanos(2, a, b, v).list() + engine.endVelocity(a, b, v).list()
        // At t = 2 each value is a + v * t: 1 + 10 * 2 = 21 and 2 + 20 * 2 = 42. Velocities are v
        // + t, giving 12 and 22, and end velocities are -v, giving -10 and -20.
        assertEquals(listOf(21f, 42f, 12f, 22f, -10f, -20f), value.list() + velocity)
    }

    @Test
    fun flingDecaysToRest() {
        val curve = Curve(0.015f, 2f)
        val fling = curve.fling(-3000f)
        val engine = SuggestionEngine(SplineSet(1, curve))
        // Converts milliseconds to nanoseconds and reads the single component of decayVelocity for
        // a fling from 0 with velocity -3000.
        val at = { ms: Long -> engine.decayVelocity(ms * 1_000_000, vec(0f), vec(-3000f)).get(0) }
        assertEquals(-3000f, at(0), 30f)
        val half = fling.duration / 2
        // Integer division can make half differ from the exact midpoint, so the fraction is
        // computed from half itself. The expected velocity is the coefficient times distance /
        // duration, times 1000 because at() treats the duration as milliseconds.
        val k = VelocityCurve.at(half.toFloat() / fling.duration).velocityCoefficient
        assertEquals(-k * fling.distance / fling.duration * 1000, at(half), 0.01f)
        // At the fling's duration the velocity must be exactly 0, with no tolerance.
        assertEquals(0f, at(fling.duration), 0f)
    }

    @Test
    fun flingDispatch() = runBlocking {
        // The first results come from root alone: 100 / 2 = 50 before the fling and 3 + 4 = 7
        // after. This is because the detached middle is passed over and child's own functions
        // return 0.
        val root = DelegateChain(null, { it / 2 }, { c, a -> c + a })
        val middle = DelegateChain(root, { 9 }, { _, _ -> 9 }).apply { attached = false }
        val child = DelegateChain(middle, { 0 }, { _, _ -> 0 })
        val engine = SuggestionEngine(child)
        assertEquals(50L to 7L, engine.dispatchPreFling(100).packed to engine.dispatchPostFling(3, 4).packed)
        root.attached = false
        // With root detached as well, the result 12 = 3 * 4 comes from the chain just stored in
        // incompleteSuggestionCache.
        engine.incompleteSuggestionCache = DelegateChain(null, { 1 }, { c, a -> c * a })
        assertEquals(12L, engine.dispatchPostFling(3, 4).packed)
        root.attached = true
        // Once child itself is detached, pre-fling gives 0 even though root is attached again.
        child.attached = false
        assertEquals(0L, engine.dispatchPreFling(100).packed)
    }

    @Test
    fun loadOnceRetriesAfterFailure() = runBlocking {
        val forces = mutableListOf<Boolean>()
        val result = LoadResult()
        // The load waits 20 ms so concurrent callers overlap, then records its force flag. It
        // fails only on its first run.
        val holder = ScopeHolder { force -> delay(20); forces += force; if (forces.size == 1) error("offline"); result }
        val engine = SuggestionEngine(Mutex()).apply { incompleteSuggestionCache = CompletableDeferred<Unit>(); rx = holder }
        // The first call's failure reaches the caller.
        assertTrue(runCatching { engine.loadOnce() }.isFailure)
        engine.bannedCompletions = listOf("pending")
        // Four concurrent calls after the failure run the load exactly once more, with force =
        // true. The holder ends up with that single result.
        List(4) { async(Dispatchers.Default) { engine.loadOnce() } }.awaitAll()
        assertEquals(listOf(false, true), forces)
        assertSame(result, holder.resultState.value)
    }

    @Test
    fun viewModelByKeyAndType() {
        var seen: Extras? = null
        // The KClass overload throws AbstractMethodError, so the test fails if the engine picks it
        // over the Class overload. The Class overload records the extras it is given.
        val factory = object : K_2() {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: Extras): T = throw AbstractMethodError()
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T =
                modelClass.getDeclaredConstructor().newInstance().also { seen = extras }
        }
        val store = Q_2()
        // A ViewModel of another type is already stored under "k".
        val old = object : ViewModel() {}.also { store.a["k"] = it }
        val engine = SuggestionEngine(store).apply { rx = Monitor(); incompleteSuggestionCache = factory }
        engine.bannedCompletions = Extras(mapOf("base" to 1))
        val model = engine.getViewModel(Model::class, "k")
        // Asking for Model under the same key clears the stored model of the other type.
        assertTrue(old.cleared)
        // The factory receives the engine's base extras plus Q_2.b mapped to the key.
        assertEquals(mapOf("base" to 1, Q_2.b to "k"), seen!!.map)
        // A second request with the same key and type returns the stored instance without creating
        // another.
        assertSame(model, engine.getViewModel(Model::class, "k"))
    }

    // FlatBuffers list of (id, codepoints...): vtables at 8 and 20, list at 40, entries from 80
    private fun metadata(vararg entries: IntArray): GlyphTable {
        val b = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN)
        intArrayOf(8, 8, 0, 4, 0, 0, 18, 12, 4, 0, 0, 0, 0, 0, 8).forEachIndexed { i, v -> b.putShort(8 + 2 * i, v.toShort()) }
        b.putInt(40, 32).putInt(44, 4).putInt(48, entries.size)
        entries.forEachIndexed { i, entry ->
            val e = 80 + 32 * i
            b.putInt(52 + 4 * i, e - 52 - 4 * i).putInt(e, e - 20).putInt(e + 4, entry[0]).putInt(e + 8, 4)
            (listOf(entry.size - 1) + entry.drop(1)).forEachIndexed { j, c -> b.putInt(e + 12 + 4 * j, c) }
        }
        return GlyphTable(b, 40)
    }

    @Test
    fun glyphIndex() {
        // Each array is an id followed by its codepoints. The second and third sequences share
        // their first codepoint, 0x1F600.
        val entries = arrayOf(intArrayOf(0x41, 0x41), intArrayOf(0x1F600, 0x1F600, 0xFE0F), intArrayOf(7, 0x1F600, 0x41))
        val engine = SuggestionEngine(Typeface.DEFAULT, metadata(*entries))
        assertEquals("A\u0000\uD83D\uDE00\u0007\u0000", String(engine.incompleteSuggestionCache as CharArray))
        for (entry in entries) {
            // Walks the LruMap trie from the root through every codepoint after the id. The node
            // reached must hold a glyph whose table has the id as the int at offset 4.
            val glyph = entry.drop(1).fold(engine.bannedCompletions as LruMap) { n, c -> n.children[c]!! }.glyph!!.table()
            assertEquals(entry[0], glyph.buffer.getInt(glyph.position + 4))
        }
        // An entry with an id but no codepoints is rejected with this message.
        val e = assertThrows(IllegalArgumentException::class.java) { SuggestionEngine(Typeface.DEFAULT, metadata(intArrayOf(5))) }
        assertEquals("invalid metadata codepoint length", e.message)
    }
}
