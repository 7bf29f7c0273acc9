// Stand-in for the minified on-positioned dispatcher that DispatchLambda runs.
package F0

class b_2(private val action: () -> Unit) {
    var g: Any? = null

    fun a() = action()
}
