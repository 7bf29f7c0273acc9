// Stand-in for the minified icon cache that holds the lock icon.
package o0

object c_2 {
    @JvmField var b: k0.f_2? = null
}
