// Stand-in for the minified Unit singleton that the settings classes return.
package Q2

object y_2 {
    @JvmField val a = this
}
