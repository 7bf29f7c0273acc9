package app.accessibility

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionLambdaTest {
    private val int = C3.g_2("kotlin.Int")

    @Test
    fun polymorphicDescriptorGetsTypeAndValueElements() {
        val builder = C3.a_2()
        ActionLambda(0, A3.f_2(CharSequence::class)).invoke(builder)
        assertEquals(listOf("type", "value"), builder.elements.map { it.first })
        assertEquals(E3.p0_2.b, builder.elements[0].second)
        assertEquals("kotlinx.serialization.Polymorphic<CharSequence>", builder.elements[1].second.b())
        assertEquals(emptyList<Any>(), builder.b)
    }

    @Test
    fun elementDescriptionsNameTheElementAndThrowOutOfRange() {
        val descriptor = ActionLambda(1, C3.h_2(arrayOf("count"), arrayOf(int)))
        assertEquals("count: kotlin.Int", descriptor.invoke(0))
        assertEquals("count: kotlin.Int", ActionLambda(3, E3.e0_2(arrayOf("count"), arrayOf(int))).invoke(0))
        assertThrows(IndexOutOfBoundsException::class.java) { descriptor.invoke(1) }
    }

    @Test
    fun objectAndTripleDescriptors() {
        val builder = C3.a_2()
        ActionLambda(2, E3.a0_2()).invoke(builder)
        assertEquals(emptyList<Any>(), builder.b)
        val (a, b, c) = listOf("A", "B", "C").map { C3.g_2(it) }
        ActionLambda(4, E3.q0_2({ a }, { b }, { c })).invoke(builder)
        assertEquals(listOf("first" to a, "second" to b, "third" to c), builder.elements)
    }

    @Test
    fun cancellationUnlocksTheMutex() {
        val mutex = Mutex(true)
        ActionLambda(mutex, z3.b_2()).invoke(CancellationException())
        assertFalse(mutex.isLocked)
    }
}
