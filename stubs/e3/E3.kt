// Stand-in for the minified Kotlin class reference and intrinsics.
package e3

class e_2(val jClass: Class<*>) {
    fun b(): String = jClass.simpleName
}

object j_2 {
    @JvmStatic
    fun e(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun g(array: Array<Any?>): List<Any?> = array.asList()
}
