// Stand-in for the minified kotlinx.coroutines job, continuation, dispatcher and name classes.
package p3

interface d0_2 : U2.g_2

class A_2(val name: String)

open class B_2

open class l_2 {
    var resumed: Any? = null

    fun k(value: Any?) {
        resumed = value
    }
}

class t0_2(val parent: Any?) : d0_2 {
    override val key get() = y_2.e
}

class o_2(val parent: d0_2?)

class k0_2 {
    fun get(job: u3.p_2): Any? = job.parentHandle

    companion object {
        @JvmField
        val e = k0_2()
    }
}

object y_2 {
    @JvmField
    val e: U2.h_2 = object : U2.h_2 {}

    @JvmField
    val d: Any = Any()
}
