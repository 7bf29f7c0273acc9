// Stand-in for the minified Compose node whose field DispatchLambda clears.
package F

class g_2 {
    var C_3: Any? = null
}
