// Stand-in for the minified Compose classes that DispatchLambda calls.
package C

class Q0_2(val a: u.m0_2, val b: Float)

class i0_2(val e: Any?)

class l0_2(private val value: Any?) {
    fun d(): Any? = value
}
