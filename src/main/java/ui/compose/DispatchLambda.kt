/*
 * Runs one of many zero-argument bodies behind a single Function0, with switchId choosing the body
 * and receiver cast to the type that body needs. Most bodies return a value derived from the
 * receiver, such as an InputMethodManager, an input connection or a flag, or perform a side effect
 * and return Unit. The larger bodies group keyed entries into a map of lists, resume a
 * recomposer's frame awaiter, and pass observed values to callbacks until a recheck reports no
 * more work. switchId and receiver are fixed at construction.
 */
package ui.compose

import C.Q0_2
import C.l0_2
import J.b1_2
import J.v1_2
import M.N_2
import M.O_2
import M.W_2
import M.o_2
import M.p0_2
import M.v0_2
import W.t_2
import X0.r_2
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import o.D_2
import o.H
import p2.u_2
import p3.A_2
import p3.B_2
import p3.l_2
import p3.t0_2
import u.m0_2

/** Zero-argument lambda bodies merged into one class; [switchId] selects the body run on [receiver]. */
class DispatchLambda(val switchId: Int, val receiver: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The W_2 argument is dropped, and the instance runs body 12.
     */
    constructor(owner: o_2, other: W_2) : this(12, owner)

    constructor(source: f0.k_2, value: Long) : this(17, source)

    override fun invoke(): Any? = when (switchId) {
        0 -> {
            val state = receiver as A.e_2
            state.L.j(!state.K)
            Unit
        }
        1 -> {
            m3.s_2.e(receiver as t.k_2)
            Unit
        }
        2 -> (receiver as l0_2).d()
        3 -> Q0_2(receiver as m0_2, 0f)
        4 -> ((receiver as E.s_2).e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        5 -> BaseInputConnection((receiver as E.y_2).a, false)
        6 -> {
            val state = receiver as F.g_2
            // C_3 is cleared before the three w0.f_2 calls, which run in the order m, l, k, and
            // then the body returns true.
            state.C_3 = null
            w0.f_2.m(state)
            w0.f_2.l(state)
            w0.f_2.k(state)
            java.lang.Boolean.TRUE
        }
        7 -> {
            val state = receiver as F0.b_2
            state.g = null
            Trace.beginSection("OnPositionedDispatch")
            // g is cleared first. endSection sits in finally, so the section opened above closes
            // even if a() throws, and each begin stays paired with its end.
            try { state.a() } finally { Trace.endSection() }
            Unit
        }
        8 -> {
            val current = (receiver as I.a_2).m
            current.value = !(current.value as Boolean)
            Unit
        }
        9 -> {
            w0.f_2.k(receiver as I.b_2)
            Unit
        }
        10 -> {
            val state = receiver as B1.b_2?
            val bounds = state?.d as v1_2?
            var fraction = 0f
            if (bounds != null) {
                val start = bounds.a
                if (start.h() != 0f) {
                    // The clamp runs from start.h() up to zero. For example, start.h() = -100 and
                    // b.h() = -40 give a difference of -60, -60 / -100 = 0.6, and fraction = 0.4.
                    fraction = 1 - (start.h() - bounds.b.h()).coerceIn(start.h(), 0f) / start.h()
                }
            }
            // Any fraction above 0.01 becomes 1f, and anything else becomes 0f.
            if (fraction > 0.01f) 1f else 0f
        }
        11 -> {
            val state = receiver as b1_2
            state.j.value as Boolean
            Unit
        }
        12 -> throw NullPointerException()
        13 -> {
            val entries = (receiver as M.i0_2).a
            val size = entries.size
            val map = H(size)
            val count = entries.size
            var i = 0
            while (i < count) {
                val item = entries[i] as O_2
                var value: Any = item
                // Entries sharing a key are collected into one list.
                val key: Any = if (item.b != null) N_2(item.a, item.b) else item.a
                // A negative index means the key is absent, and its bitwise inverse is the slot
                // written below; a non-negative index points at the stored value.
                val index = map.f(key)
                val absent = index < 0
                val existing = if (absent) null else map.c[index]
                if (existing != null) {
                    // For entries with keys k, k and j, k maps to a D_2 holding both of its
                    // entries, and j maps to its single entry without a list around it.
                    if (existing is D_2) {
                        existing.a(value)
                        value = existing
                    } else {
                        val list = D_2(2)
                        list.a(existing)
                        list.a(value)
                        value = list
                    }
                }
                if (absent) {
                    map.b[index.inv()] = key
                    map.c[index.inv()] = value
                } else map.c[index] = value
                i += 1
            }
            O.a_2(map)
        }
        14 -> {
            val recomposer = receiver as v0_2
            // The next awaiter is fetched and the state is checked while the lock on b is held.
            // The awaiter is resumed with Unit only after the lock is released.
            val awaiter = synchronized(recomposer.b) {
                val next = recomposer.u()
                // At ShuttingDown or any state ordered below it, this throws a
                // CancellationException with d as its cause, and no awaiter is resumed.
                if ((recomposer.t.value as p0_2).compareTo(p0_2.ShuttingDown) <= 0) {
                    val cause = recomposer.d
                    val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    exception.initCause(cause)
                    throw exception
                }
                next
            }
            if (awaiter != null) (awaiter as l_2).k(Unit)
            Unit
        }
        15 -> ((receiver as C.i0_2).e as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        16 -> BaseInputConnection((receiver as N0.y_2).a_3, false)
        17 -> ((receiver as f0.k_2) as f0.l_2).c
        18 -> (receiver as Array<Any?>).asList()
        19 -> {
            val state = receiver as S0.b_2
            val offsetState = state.f
            var result: Any? = null
            // result stays null unless the offset's a differs from this constant and e0.e_2.e
            // returns false for it; only then is d.c returned.
            if ((offsetState.value as e0.e_2).a != 9205357640488583168L && !e0.e_2.e((offsetState.value as e0.e_2).a)) {
                val source = state.d
                result = source.c
            }
            result
        }
        20 -> {
            val state = receiver as V.b_2
            val resolver = state.d
            val pending = state.g
            // This throws IllegalArgumentException with the message when g is still null;
            // otherwise d.a receives the state and the value.
            requireNotNull(pending) { "Value should be initialized" }
            resolver.a(state, pending)
        }
        21 -> {
            // The whole pass repeats for as long as t_2.a returns true afterwards.
            do {
                val state = receiver as t_2
                synchronized(state.g) {
                    // c blocks reentry, so a nested run finds it set and skips the pass. The
                    // finally block clears c even when a callback throws.
                    if (!state.c) {
                        state.c = true
                        try {
                            val callbacks = state.f
                            val data = callbacks.d
                            val count = callbacks.f
                            var i = 0
                            while (i < count) {
                                val item = data[i] as W.s_2
                                val observed = item.g
                                val callback = item.a
                                val values = observed.b
                                val metadata = observed.a
                                val lastGroup = metadata.size - 2
                                // Walk the control bytes and hand every occupied slot's value to the callback.
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // Every group has 8 slots except the last. When group
                                            // == lastGroup, inv(0) ushr 31 is 1, so only 7 slots
                                            // are read.
                                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                            var slot = 0
                                            while (slot < slots) {
                                                if ((word and 255L) < 128L) callback.invoke(values[(group shl 3) + slot])
                                                word = word shr 8
                                                slot += 1
                                            }
                                            // A group with fewer than 8 slots is the last one, so
                                            // the scan stops here.
                                            if (slots != 8) break
                                        }
                                        if (group == lastGroup) break
                                        group += 1
                                    }
                                }
                                observed.b()
                                i += 1
                            }
                        } finally { state.c = false }
                    }
                }
            } while (t_2.a(receiver as t_2))
            Unit
        }
        22 -> {
            val state = receiver as r_2
            // The result is true only when the layer is non-null, its D() returns true, and a
            // popup content size is present.
            val layer = r_2.g(state)
            (if (layer != null && layer.D()) layer else null) != null && state.getPopupContentSize_bOM6tXw() != null
        }
        23 -> {
            (receiver as d0.s_2).C0()
            Unit
        }
        24 -> {
            val state = receiver as k0.I_2
            val current = state.k
            val counter = state.h
            // The counter goes up by one only when k still equals its current value; any other k
            // leaves it unchanged.
            if (current == counter.h()) counter.i(counter.h() + 1)
            Unit
        }
        25 -> receiver
        26 -> {
            val job = t0_2(null)
            val dispatcher = p3.y_2.d
            // Joins, through w, a new t0_2 with a null parent, the dispatcher wrapped by F2.k_2,
            // the receiver's d, and an A_2 named ktor-android-context.
            k3.j_2.P(job, F2.k_2(dispatcher)).w((receiver as m2.e_2).d).w(A_2("ktor-android-context"))
        }
        27 -> (receiver as C1.d_2).g as B_2
        28 -> (receiver as p0.f_2).B0()
        else -> (receiver as u_2).c
    }
}
