// Stand-in for the minified color classes that the icons call.
package f0

class E_2(color: Long)

object n_2 {
    const val b = 0L
}
