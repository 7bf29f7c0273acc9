// Stand-in for the minified color classes that the icons call, and the minified classes that DispatchLambda's secondary constructor takes.
package f0

class E_2(color: Long)

object n_2 {
    const val b = 0L
}

open class k_2

class l_2(val c: Any?) : k_2()
