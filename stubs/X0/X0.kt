// Stand-in for the minified popup layout that DispatchLambda checks.
package X0

class r_2(private val layer: Layer?, private val size: Any?) {
    fun getPopupContentSize_bOM6tXw(): Any? = size

    class Layer(private val attached: Boolean) {
        fun D() = attached
    }

    companion object {
        fun g(popup: r_2) = popup.layer
    }
}
