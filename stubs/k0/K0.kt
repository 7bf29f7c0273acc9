// Stand-in for the minified image-vector classes that the icons call, and the minified Compose class whose counter DispatchLambda advances.
package k0

class e_2(
    val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blend: Int, mirror: Boolean, mask: Int,
) {
    fun b() = f_2(name)

    companion object {
        @JvmStatic fun a(builder: e_2, path: java.util.ArrayList<*>, fill: f0.E_2) {}
    }
}

class f_2(@JvmField val a: String)

class k_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)

class p_2(x1: Float, y1: Float, x2: Float, y2: Float)

class I_2(val k: Int) {
    val h = Counter()

    class Counter {
        private var n = 0

        fun h() = n

        fun i(value: Int) { n = value }
    }
}
