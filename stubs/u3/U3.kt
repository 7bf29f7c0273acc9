// Stand-in for the minified kotlinx.coroutines scope job.
package u3

class p_2(parent: p3.d0_2?) : p3.d0_2 {
    val parentHandle = p3.o_2(parent)
    override val key get() = p3.y_2.e
}
