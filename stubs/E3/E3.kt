// Stand-in for the minified kotlinx.serialization serializers and descriptors that ActionLambda reads.
package E3

import C3.g_2

fun interface Serializer {
    fun d(): g_2
}

class a0_2

class e0_2(val e: Array<String>, private val elements: Array<g_2>) {
    fun j(index: Int): g_2 = elements[index]
}

object p0_2 {
    val b = g_2("kotlin.String")
}

class q0_2(val a: Serializer, val b: Serializer, val c: Serializer)
