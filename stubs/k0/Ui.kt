// Stand-in for the minified Compose class whose counter DispatchLambda advances.
package k0

class I_2(val k: Int) {
    val h = Counter()

    class Counter {
        private var n = 0

        fun h() = n

        fun i(value: Int) { n = value }
    }
}
