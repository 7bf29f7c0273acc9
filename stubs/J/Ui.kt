// Stand-in for the minified Compose classes that DispatchLambda reads.
package J

class b1_2(val j: M.X_2)

class v1_2(val a: Value, val b: Value) {
    class Value(private val v: Float) {
        fun h() = v
    }
}
