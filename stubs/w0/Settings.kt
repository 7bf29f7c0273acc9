// Stand-in for the minified layout-node classes that the coming-soon card calls.
package w0

class g_2

class y_2

object h_2 {
    @JvmField val b = y_2()
    @JvmField val c = g_2()
    @JvmField val d = g_2()
    @JvmField val e = g_2()
    @JvmField val f = g_2()
}

object i_2 {
    @JvmField val c = Any()
}
