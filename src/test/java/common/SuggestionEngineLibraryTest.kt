package common

import androidx.lifecycle.*
import animation.*
import fling.*
import graph.DependencyGraph
import job.Job2
import kotlin.reflect.KClass
import kotlinx.coroutines.*
import monitor.Monitor
import org.junit.Assert.*
import org.junit.Test
import scroll.DelegateChain
import spline.SplineSet
import state.*
import sync.Lock

class SuggestionEngineLibraryTest {
    class Model : ViewModel()
    class Other : ViewModel()

    private fun vec(vararg v: Float) = VectorData(v)
    private fun VectorData.list() = List(size()) { get(it) }

    @Test
    fun visitPutsDependenciesFirstAndRejectsCycles() {
        val engine = SuggestionEngine(0)
        val graph = engine.incompleteSuggestionCache as DependencyGraph<Any?, Any?>
        graph["app"] = arrayListOf("ui", "net")
        graph["ui"] = arrayListOf("net")
        val result = engine.bannedCompletions as ArrayList<Any?>
        engine.visit("app", result, engine.rx as HashSet<Any?>)
        assertEquals(listOf("net", "ui", "app"), result)
        graph["net"] = arrayListOf("app")
        val e = assertThrows(RuntimeException::class.java) { engine.visit("app", ArrayList(), HashSet()) }
        assertEquals("This graph contains cyclic dependencies", e.message)
    }

    @Test
    fun vectorSpecAppliesPerComponent() {
        val engine = SuggestionEngine(object : FloatSpec {
            override fun durationOf(a: Float, b: Float, v: Float) = (b - a).toLong() * 1000
            override fun valueAt(t: Long, a: Float, b: Float, v: Float) = a + v * t
            override fun velocityAt(t: Long, a: Float, b: Float, v: Float) = v + t
            override fun endVelocityOf(a: Float, b: Float, v: Float) = -v
        })
        val (a, b, v) = listOf(vec(1f, 2f), vec(4f, 9f), vec(10f, 20f))
        assertEquals(7000L, engine.durationNanos(a, b, v))
        val value = engine.valueFromNanos(2, a, b, v)
        assertEquals(listOf(12f, 22f), engine.velocityFromNanos(2, a, b, v).list())
        assertEquals(listOf(21f, 42f), value.list())
        assertEquals(listOf(-10f, -20f), engine.endVelocity(a, b, v).list())
    }

    @Test
    fun flingDecayStartsAtVelocityAndComesToRest() {
        val curve = Curve(0.015f, 2f)
        val engine = SuggestionEngine(SplineSet(1, curve))
        val fling = curve.fling(-3000f)
        val at = { ms: Long -> engine.decayVelocity(ms * 1_000_000, vec(0f), vec(-3000f)).get(0) }
        assertEquals(-3000f, at(0), 150f)
        val half = fling.duration / 2
        val coefficient = VelocityCurve.at(half.toFloat() / fling.duration).velocityCoefficient
        assertEquals(-coefficient * fling.distance / fling.duration * 1000, at(half), 0.01f)
        assertEquals(0f, at(fling.duration), 0f)
    }

    @Test
    fun flingGoesToAttachedAncestorOrFallback() = runBlocking {
        val root = DelegateChain(null, { it / 2 }, { c, a -> c + a })
        val middle = DelegateChain(root, { 9 }, { _, _ -> 9 }).apply { attached = false }
        val child = DelegateChain(middle, { 0 }, { _, _ -> 0 })
        val engine = SuggestionEngine(child)
        assertEquals(50L, engine.dispatchPreFling(100).packed)
        assertEquals(7L, engine.dispatchPostFling(3, 4).packed)
        root.attached = false
        engine.incompleteSuggestionCache = DelegateChain(null, { 1 }, { c, a -> c * a })
        assertEquals(12L, engine.dispatchPostFling(3, 4).packed)
        root.attached = true
        child.attached = false
        assertEquals(0L, engine.dispatchPreFling(100).packed)
    }

    @Test
    fun loadOnceLoadsOnceAndStaysRetryableAfterFailure() = runBlocking {
        val forces = mutableListOf<Boolean>()
        val result = LoadResult()
        val holder = ScopeHolder { force ->
            delay(20)
            forces += force
            if (forces.size == 1) error("offline")
            result
        }
        val engine = SuggestionEngine(Lock()).apply { incompleteSuggestionCache = Job2(); rx = holder }
        assertTrue(runCatching { engine.loadOnce() }.isFailure)
        engine.bannedCompletions = listOf("pending")
        List(4) { async(Dispatchers.Default) { engine.loadOnce() } }.awaitAll()
        assertEquals(listOf(false, true), forces)
        assertSame(result, holder.resultState.value)
    }

    @Test
    fun viewModelIsReplacedByTypeAndReused() {
        var seen: Extras? = null
        val factory = object : K_2() {
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: Extras): T = throw AbstractMethodError()
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T =
                modelClass.getDeclaredConstructor().newInstance().also { seen = extras }
        }
        val store = Q_2()
        val old = Other()
        store.a["k"] = old
        val engine = SuggestionEngine(store)
        engine.rx = Monitor()
        engine.incompleteSuggestionCache = factory
        engine.bannedCompletions = Extras(mapOf("base" to 1))
        val model = engine.getViewModel(Model::class, "k")
        assertTrue(old.cleared)
        assertSame(model, store.a["k"])
        assertEquals(mapOf("base" to 1, Q_2.b to "k"), seen!!.map)
        factory.d = "lifecycle"
        factory.e = "registry"
        assertSame(model, engine.getViewModel(Model::class, "k"))
        assertTrue(model.attached)
    }
}
