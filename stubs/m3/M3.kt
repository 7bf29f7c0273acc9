// Stand-in for the minified helper that DispatchLambda calls.
package m3

object s_2 {
    val calls = ArrayList<t.k_2>()

    fun e(k: t.k_2) { calls += k }
}
