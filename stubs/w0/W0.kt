// Stand-in for the minified layout-node classes that the coming-soon card calls, and the minified Compose helper that DispatchLambda calls.
package w0

class g_2

class y_2

object h_2 {
    @JvmField val b = y_2()
    @JvmField val c = g_2()
    @JvmField val d = g_2()
    @JvmField val e = g_2()
    @JvmField val f = g_2()
}

object i_2 {
    @JvmField val c = Any()
}

object f_2 {
    val calls = ArrayList<Pair<String, Any>>()

    fun m(node: F.g_2) { calls += "m" to node }

    fun l(node: F.g_2) { calls += "l" to node }

    fun k(node: Any) { calls += "k" to node }
}
