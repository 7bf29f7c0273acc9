// Stand-in for the minified disposable that the lifecycle effect returns, and the minified Compose classes that DispatchLambda calls.
package C

class F0_2(kind: Int, @JvmField val owner: androidx.lifecycle.u_2, @JvmField val observer: (Any?) -> Any?) {
    fun a() = owner.c().remove(observer)
}

class Q0_2(val a: u.m0_2, val b: Float)

class i0_2(val e: Any?)

class l0_2(private val value: Any?) {
    fun d(): Any? = value
}
