// Stand-in for the minified composable-lambda wrapper classes.
package U

class d_2(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?) : d3.e_2, d3.f_2 {
    override fun e(p1: Any?, p2: Any?) = (block as? d3.e_2)?.e(p1, p2)

    override fun d(p1: Any?, p2: Any?, p3: Any?) = (block as d3.f_2).d(p1, p2, p3)
}

object j_2 {
    @JvmStatic fun d(key: Int, block: Any?, composer: M.o_2) = d_2(key, true, block)
}
