// Stand-in for the minified modifier classes that the settings screens call.
package Y

interface p_2

object m_2 : p_2 {
    @JvmField val a = this
}

object a_2 {
    @JvmStatic fun c(composer: M.o_2, modifier: p_2) = modifier
}

object c_2 {
    @JvmField val p = Any()
}
