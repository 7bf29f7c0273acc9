// Stand-in for the minified Compose node-update helper that the coming-soon card calls, and the minified Compose state class whose Boolean DispatchLambda flips.
package A

object b_2 {
    @JvmStatic fun q(hash: Int, composer: M.o_2, key: Int, setter: w0.g_2) = composer.b0(hash)
}

class e_2 {
    var K = false
    val L = Setter()

    inner class Setter {
        fun j(value: Boolean) { K = value }
    }
}
