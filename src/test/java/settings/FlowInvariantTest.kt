/*
 * Checks the fold step DispatchLambda(t3.t_2(context)), which compares elements against the
 * context it holds. Elements found in the context add one each, and a job wrapped twice in u3.p_2
 * around the context's own job still counts once. A different job throws the flow invariant error,
 * and an element with the same key but another instance gives Int.MIN_VALUE.
 */
package settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowInvariantTest {
    private val nameKey = object : U2.h_2 {}
    private fun name() = object : U2.g_2 {
        override val key = nameKey
    }

    @Test
    fun countsOwnContextAndRejectsOtherEmitters() {
        val job = p3.t0_2(null)
        val context = U2.Context(listOf(job, name()))
        val check = DispatchLambda(t3.t_2(context))
        assertEquals(2, context.elements.fold<U2.g_2, Any?>(0) { count, element -> check.invoke(count, element) })
        assertEquals(1, check.invoke(0, u3.p_2(u3.p_2(job))))
        val error = assertThrows(IllegalStateException::class.java) { check.invoke(0, p3.t0_2(job)) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
        assertEquals(Int.MIN_VALUE, check.invoke(0, name()))
    }
}
