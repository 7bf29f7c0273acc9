// Stand-in for the minified disposable that the lifecycle effect returns.
package C

class F0_2(kind: Int, @JvmField val owner: androidx.lifecycle.u_2, @JvmField val observer: d3.c_2) {
    fun a() = owner.c().remove(observer)
}
