// Stand-in for the minified Compose helper that DispatchLambda calls.
package w0

object f_2 {
    val calls = ArrayList<Pair<String, Any>>()

    fun m(node: F.g_2) { calls += "m" to node }

    fun l(node: F.g_2) { calls += "l" to node }

    fun k(node: Any) { calls += "k" to node }
}
