// Stand-in for the minified collection classes (a growable list and a hash map) that DispatchLambda calls.
package o

class D_2(capacity: Int) : ArrayList<Any?>(capacity) {
    fun a(value: Any) { add(value) }
}

/** A map of [n] slots: keys in [b], values in [c], filled in order. */
class H(n: Int) {
    @JvmField val b = arrayOfNulls<Any>(n)
    @JvmField val c = arrayOfNulls<Any>(n)

    /** The key's slot, or the inverse of the free slot where it goes. */
    fun f(key: Any): Int {
        for (i in b.indices) {
            if (b[i] == null) return i.inv()
            if (b[i] == key) return i
        }
        return b.size.inv()
    }
}
