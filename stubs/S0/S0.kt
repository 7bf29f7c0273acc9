// Stand-in for the minified class whose offset DispatchLambda checks.
package S0

class b_2(val f: M.X_2, val d: Source) {
    class Source(val c: Any?)
}
