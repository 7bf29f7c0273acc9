// Stand-in for the minified vector path builder that the icons call.
package I1

class P_2 {
    @JvmField val a = ArrayList<Any?>()

    fun a() {}
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {}
    fun c(dx: Float) {}
    fun d(x: Float, y: Float) {}
    fun e(x: Float, y: Float) {}
    fun f(x1: Float, y1: Float, x2: Float, y2: Float) {}
    fun g(dy: Float) {}
}
