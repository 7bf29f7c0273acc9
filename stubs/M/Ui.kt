// Stand-in for the minified Compose runtime classes that DispatchLambda calls.
package M

data class N_2(val a: Any, val b: Any?)

class O_2(val a: Any, val b: Any?)

class W_2

class i0_2(val a: List<Any?>)

enum class p0_2 { ShutDown, ShuttingDown, Idle }

/** A recomposer: state [t], close cause [d], and the frame-clock awaiter that [u] hands out. */
class v0_2(val t: X_2, private val awaiter: Any?, val d: Throwable? = null) {
    val b = Any()

    fun u(): Any? = awaiter
}
