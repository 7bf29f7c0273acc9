// Stand-in for the minified column layout classes that the coming-soon card calls.
package x

object j_2 {
    @JvmField val c = Any()
}

object r_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: M.o_2, flags: Int) = t_2()
}

class t_2

/** The card's column scope. */
class u_2
