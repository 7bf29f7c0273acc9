// Stand-in for the minified kotlinx.coroutines mutex and its lock owner.
package z3

class c_2(var locked: Boolean) {
    fun f(owner: Any?) {
        locked = false
    }
}

class b_2
