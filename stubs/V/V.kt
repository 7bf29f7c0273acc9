// Stand-in for the minified lazy-value class that DispatchLambda resolves.
package V

class b_2(val d: Resolver, val g: Any?) {
    fun interface Resolver {
        fun a(owner: b_2, value: Any?): Any?
    }
}
