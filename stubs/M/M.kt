// Stand-in for the minified Compose runtime classes that the settings screens and DispatchLambda call.
package M

open class X_2(var value: Any?)

class E_2

class N0_2(@JvmField val a: Any?)

class j0_2

object k_2 {
    @JvmField val a = Any()
}

object b_2 {
    @JvmStatic fun u(flags: Int) = flags

    @JvmStatic fun s(composer: o_2, setter: w0.g_2, value: Any?) {}
}

/**
 * Records what is composed in [screen]: ["text", text], ["icon", vector name, description], ["button", onClick],
 * ["card", its entries] and ["scope", recompose lambda]. Remembered slots are kept per group key.
 */
class o_2 {
    @JvmField var P = 0
    @JvmField var O = false
    @JvmField var skipping = false
    @JvmField var owner: androidx.lifecycle.u_2? = null
    @JvmField var context: android.content.Context? = null
    @JvmField val screen = ArrayList<List<Any?>>()
    private var out = screen
    private val slots = HashMap<Int, Any?>()
    private val groups = ArrayList<Int>()

    fun add(vararg entry: Any?) { out.add(entry.toList()) }

    fun card(content: () -> Unit) {
        val outer = out
        out = ArrayList()
        outer.add(listOf("card", out))
        content()
        out = outer
    }

    fun x() = skipping
    fun N() {}
    fun m() = j0_2()
    fun U() = S(0)
    fun l(factory: w0.y_2) {}
    fun e0() {}
    fun k(local: N0_2): Any? = local.a
    fun S(key: Int) { groups.add(key) }
    fun p(end: Boolean) { groups.removeAt(groups.lastIndex) }
    fun H(): Any? = if (groups.last() in slots) slots[groups.last()] else k_2.a
    fun b0(value: Any?) { slots[groups.last()] = value }

    fun dispose() {
        for (value in slots.values) if (value is C.F0_2) value.a()
        slots.clear()
    }
}

data class N_2(val a: Any, val b: Any?)

class O_2(val a: Any, val b: Any?)

class W_2

class i0_2(val a: List<Any?>)

enum class p0_2 { ShutDown, ShuttingDown, Idle }

/** A recomposer: state [t], close cause [d], and the frame-clock awaiter that [u] hands out. */
class v0_2(val t: X_2, private val awaiter: Any?, val d: Throwable? = null) {
    val b = Any()

    fun u(): Any? = awaiter
}
