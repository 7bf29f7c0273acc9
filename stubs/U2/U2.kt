// Stand-in for the minified coroutine context element, key, and a context of elements.
package U2

interface h_2

interface g_2 {
    val key: h_2
}

class Context(val elements: List<g_2>) {
    fun l(key: h_2): g_2? = elements.firstOrNull { it.key == key }
}
