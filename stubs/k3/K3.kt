// Stand-in for the minified Kotlin/kotlinx helpers: icon cache, descriptor builder, context plus.
package k3

class CombinedContext(val elements: List<Any?>) {
    fun w(element: Any?) = CombinedContext(elements + element)
}

object j_2 {
    @JvmField
    var a: k0.f_2? = null

    @JvmStatic
    fun l(name: String, kind: C3.k_2, typeParameters: Array<C3.g_2>): C3.g_2 = C3.g_2(name)

    @JvmStatic
    fun P(job: p3.t0_2, dispatcher: F2.k_2) = CombinedContext(listOf(job, dispatcher))
}
