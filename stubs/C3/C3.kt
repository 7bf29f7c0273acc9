// Stand-in for the minified kotlinx.serialization descriptor classes that ActionLambda builds and reads.
package C3

open class g_2(val name: String) {
    fun b(): String = name
}

class a_2 {
    val elements = mutableListOf<Pair<String, g_2>>()
    var b: List<Any?>? = null

    companion object {
        fun a(builder: a_2, name: String, descriptor: g_2) {
            builder.elements += name to descriptor
        }
    }
}

class h_2(val f: Array<String>, val g: Array<g_2>)

class k_2(val name: String) {
    companion object {
        val c = k_2("CONTEXTUAL")
    }
}
