// Stand-in for the minified snapshot-observer classes whose notifications DispatchLambda sends.
package W

private const val EMPTY = -9187201950435737472L // 0x80, an empty slot, in every control byte

/** A set in [groups] groups of 8 slots (the last slot is unused): control bytes in a (below 128 = occupied), values in b. */
class ScatterSet(groups: Int) {
    @JvmField val a = LongArray(groups + 1) { EMPTY }
    @JvmField val b = arrayOfNulls<Any>(groups * 8 - 1)

    fun add(value: Any?) {
        val i = b.indices.first { (a[it shr 3] ushr ((it and 7) shl 3)) and 255L == 128L }
        a[i shr 3] = a[i shr 3] xor (128L shl ((i and 7) shl 3))
        b[i] = value
    }

    fun b() {
        a.fill(EMPTY)
        b.fill(null)
    }
}

/** An observer: its callback [a] and the set [g] of changed values it still has to get. */
class s_2(val a: (Any?) -> Unit, val g: ScatterSet)

/** The observers [f], the lock [g], the flag [c] of a running pass, and the changes still [pending]. */
class t_2(val f: Observers) {
    val g = Any()
    var c = false
    val pending = ArrayDeque<Any?>()

    class Observers(@JvmField val d: Array<Any?>, @JvmField val f: Int)

    companion object {
        /** Drains the pending changes into every observer's set; true when there were any. */
        fun a(state: t_2): Boolean {
            if (state.pending.isEmpty()) return false
            while (state.pending.isNotEmpty()) {
                val change = state.pending.removeFirst()
                for (i in 0 until state.f.f) (state.f.d[i] as s_2).g.add(change)
            }
            return true
        }
    }
}
