// Stand-in for the minified Kotlin function interfaces (arity 0 to 3) that the settings classes implement.
package d3

interface a_2 {
    fun a(): Any?
}

interface c_2 {
    fun j(p1: Any?): Any?
}

interface e_2 {
    fun e(p1: Any?, p2: Any?): Any?
}

interface f_2 {
    fun d(p1: Any?, p2: Any?, p3: Any?): Any?
}
