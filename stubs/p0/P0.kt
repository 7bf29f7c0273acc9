// Stand-in for the minified class that DispatchLambda calls.
package p0

class f_2(private val value: Any?) {
    fun B0(): Any? = value
}
