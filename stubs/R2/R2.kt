// Stand-in for the minified Kotlin empty list.
package R2

object t_2 {
    val d: List<Nothing> = emptyList()
}
