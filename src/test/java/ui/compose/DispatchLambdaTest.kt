/*
 * Calls DispatchLambda(id, receiver).invoke() through body for many ids, each running a different
 * small body. These cover input-method lookups on a view, toggles and a counter, draining change
 * notifications, a frame-clock awaiter, grouping by key, snapping, popup checks, offsets, lazy
 * values, a traced dispatch, context building and plain forwarders. Each assertion pins down which
 * field or call of its receiver an id uses, so changing a receiver class's shape changes what
 * these bodies see.
 */
package ui.compose

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private fun body(id: Int, receiver: Any?) = DispatchLambda(id, receiver).invoke()

    @Test
    fun inputMethodBodiesServeTheView() {
        val view = View(RuntimeEnvironment.getApplication())
        val imm = view.context.getSystemService(InputMethodManager::class.java)
        // Ids 4 and 15 return the view's InputMethodManager, taken from field e or from the
        // constructor argument. Ids 5 and 16 create a BaseInputConnection for the held view.
        assertSame(imm, body(4, E.s_2().apply { e = view }))
        assertSame(imm, body(15, C.i0_2(view)))
        assertTrue(body(5, E.y_2(view)) is BaseInputConnection && body(16, N0.y_2(view)) is BaseInputConnection)
    }

    @Test
    fun togglesFlipAndCounterAdvancesOnlyWhileCurrent() {
        val state = A.e_2()
        // Id 0 negates K on every call.
        body(0, state)
        assertTrue(state.K)
        body(0, state)
        assertFalse(state.K)
        val holder = M.X_2(false)
        // Id 8 sets the holder to true, and id 11 returns Unit.
        body(8, I.a_2(holder))
        assertEquals(true, holder.value)
        assertEquals(Unit, body(11, J.b1_2(holder)))
        val counter = k0.I_2(0)
        // Two calls on the same counter leave counter.h.h() at 1, so the second call does not
        // advance it.
        body(24, counter)
        body(24, counter)
        assertEquals(1, counter.h.h())
    }

    @Test
    fun notificationsReachEachCallbackOnceAndRepeatWhileChangesDrain() {
        val got = mutableListOf<Any?>()
        val set = W.ScatterSet(2).apply { (1..10).forEach { add(it) } }
        val other = W.ScatterSet(1)
        val observers = arrayOf<Any?>(W.s_2({ got += it }, set), W.s_2({ got += "o$it" }, other))
        val state = W.t_2(W.t_2.Observers(observers, 2))
        // Pending value 11 goes to every observer. The first observer also receives its own set's
        // 1..10 first, which fixes the order asserted below.
        state.pending += 11
        body(21, state)
        assertEquals((1..10) + listOf(11, "o11"), got)
        // Delivery clears every slot of both sets.
        assertTrue(set.b.all { it == null } && other.b.all { it == null })
        // With c set to true, the second run delivers nothing and the set keeps its new element 1.
        state.c = true
        set.add(1)
        body(21, state)
        assertEquals(12, got.size)
        assertEquals(1, set.b[0])
    }

    @Test
    fun frameClockAwaiterResumesOrShutdownThrowsWithCause() {
        val awaiter = p3.l_2()
        // In the Idle state, the awaiter handed out by u() is resumed with Unit.
        body(14, M.v0_2(M.X_2(M.p0_2.Idle), awaiter))
        assertEquals(Unit, awaiter.resumed)
        for (down in listOf(M.p0_2.ShuttingDown, M.p0_2.ShutDown)) {
            val cause = Throwable()
            val waiting = p3.l_2()
            // In ShuttingDown and ShutDown the body throws CancellationException carrying the
            // recomposer's d as cause, and the awaiter is never resumed.
            val e = assertThrows(CancellationException::class.java) { body(14, M.v0_2(M.X_2(down), waiting, cause)) }
            assertSame(cause, e.cause)
            assertNull(waiting.resumed)
        }
    }

    @Test
    fun groupingPutsSameKeysInOneListInOrder() {
        val e = listOf(M.O_2("x", null), M.O_2("y", null), M.O_2("x", 1), M.O_2("x", null), M.O_2("x", 1), M.O_2("x", null))
        // Id 13 groups entries by key: a alone when b is null, otherwise N_2(a, b). A key seen
        // once keeps its entry bare, while repeated keys collect a list in input order, such as
        // e[0], e[3], e[5] for "x". The six slots hold three keys and three nulls.
        val map = (body(13, M.i0_2(e)) as O.a_2).a
        assertEquals(listOf("x", "y", M.N_2("x", 1), null, null, null), map.b.toList())
        assertEquals(listOf(listOf(e[0], e[3], e[5]), e[1], listOf(e[2], e[4]), null, null, null), map.c.toList())
    }

    @Test
    fun snapPopupOffsetLazyTraceAndContext() {
        fun snap(limit: Float, offset: Float) = body(10, B1.b_2(J.v1_2(J.v1_2.Value(limit), J.v1_2.Value(offset))))
        // Id 10 gives 1 only for limit -100 with offset -50. A small offset, a zero limit, a null
        // bounds object and a null receiver all give 0.
        assertEquals(listOf(1f, 0f, 0f, 0f, 0f), listOf(snap(-100f, -50f), snap(-100f, -0.5f), snap(0f, 5f), body(10, B1.b_2(null)), body(10, null)))
        fun popup(attached: Boolean?, size: Any?) = body(22, X0.r_2(attached?.let { X0.r_2.Layer(it) }, size))
        // Id 22 is true only when the layer exists, is attached and the size is not null.
        assertEquals(listOf(true, false, false, false), listOf(popup(true, 1), popup(true, null), popup(false, 1), popup(null, 1)))
        fun at(offset: Long) = body(19, S0.b_2(M.X_2(e0.e_2(offset)), S0.b_2.Source("hit")))
        // Id 19 returns the source's c only at offset 0. The two large offsets give null.
        assertEquals(listOf("hit", null, null), listOf(at(0L), at(9205357640488583168L), at(0x7F80000000000000L)))
        assertEquals("got 5", body(20, V.b_2({ _, v -> "got $v" }, 5)))
        // Id 20 applies the function to the held value, and a null value fails with this message.
        val unset = assertThrows(IllegalArgumentException::class.java) { body(20, V.b_2({ _, v -> v }, null)) }
        assertEquals("Value should be initialized", unset.message)
        val node = F0.b_2 { error("boom") }.apply { g = 1 }
        // Id 7 runs the action. Even when the action throws, g is cleared and the
        // "OnPositionedDispatch" trace section is closed.
        assertThrows(IllegalStateException::class.java) { body(7, node) }
        assertNull(node.g)
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals("OnPositionedDispatch", ShadowTrace.getPreviousSections().last())
        // Id 26 builds a context of four elements in this order: a job without parent, a wrapper
        // around p3.y_2.d, the given element, and a name element.
        val (job, dispatcher, element, name) = (body(26, m2.e_2("engine")) as k3.CombinedContext).elements
        assertNull((job as p3.t0_2).parent)
        assertSame(p3.y_2.d, (dispatcher as F2.k_2).dispatcher)
        assertEquals(listOf("engine", "ktor-android-context"), listOf(element, (name as p3.A_2).name))
    }

    @Test
    fun forwardersReturnOrCallWhatTheirLineNames() {
        val k = t.k_2()
        // Id 1 passes its receiver to m3.s_2, which records it.
        body(1, k)
        assertSame(k, m3.s_2.calls.last())
        assertEquals("d", body(2, C.l0_2("d")))
        val m0 = u.m0_2()
        // Id 3 builds a Q0_2 from the receiver and 0f.
        val q = body(3, m0) as C.Q0_2
        assertTrue(q.a === m0 && q.b == 0f)
        val g = F.g_2().apply { C_3 = 1 }
        // Id 6 returns true, clears C_3 and makes the m, l and k calls on g. Id 9 then adds one k
        // call on b.
        assertEquals(true, body(6, g))
        assertNull(g.C_3)
        val b = I.b_2()
        body(9, b)
        assertEquals(listOf("m" to g, "l" to g, "k" to g, "k" to b), w0.f_2.calls.takeLast(4))
        // This form, with a composer and W_2, throws NullPointerException. The f0.l_2 form returns
        // its value, and the f0.k_2 form fails its cast.
        assertThrows(NullPointerException::class.java) { DispatchLambda(M.o_2(), M.W_2()).invoke() }
        assertEquals("c", DispatchLambda(f0.l_2("c"), 0L).invoke())
        assertThrows(ClassCastException::class.java) { DispatchLambda(f0.k_2(), 0L).invoke() }
        // Id 18 turns the array into a list, id 23 calls the node exactly once, and id 25 returns
        // its receiver.
        assertEquals(listOf(1, 2), body(18, arrayOf<Any?>(1, 2)))
        val node = d0.s_2()
        body(23, node)
        assertEquals(1, node.calls)
        assertEquals("r", body(25, "r"))
        val job = p3.B_2()
        // Ids 27, 28 and 29 return the value held by their receiver.
        assertSame(job, body(27, C1.d_2(job)))
        assertEquals("b", body(28, p0.f_2("b")))
        assertEquals("c", body(29, p2.u_2("c")))
    }
}
