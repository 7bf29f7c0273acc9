// Stand-in for the minified Compose state class whose Boolean DispatchLambda flips.
package A

class e_2 {
    var K = false
    val L = Setter()

    inner class Setter {
        fun j(value: Boolean) { K = value }
    }
}
