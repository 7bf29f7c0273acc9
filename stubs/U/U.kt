// Stand-in for the minified composable-lambda wrapper classes.
package U

/**
 * Calls block directly, skipping the restart group Compose's composable lambda opens.
 */
class d_2(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) = (block as? (Any?, Any?) -> Any?)?.invoke(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = (block as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)
}

object j_2 {
    @JvmStatic fun d(key: Int, block: Any?, composer: M.o_2) = d_2(key, true, block)
}
