// Stand-in for the minified node that DispatchLambda calls.
package d0

class s_2 {
    var calls = 0

    fun C0() { calls++ }
}
