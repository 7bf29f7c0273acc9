// Stand-in for the minified saved-state owner interface.
package J1

interface e_2 {
    fun a(): E.s_2
}
