/*
 * Runs one of six bodies, or a fallback, behind a single Function1, picked by kind at each invoke.
 * Kinds 0, 2 and 4 fill a C3.a_2 builder with named elements. Kinds 1 and 3 turn an element index
 * into a "name: text" line. Kind 5 opens WelcomeActivity on a chosen page, and any other kind
 * unlocks a Mutex. The kind and the state never change after construction, and each body casts the
 * state to the type it needs.
 */
package app.accessibility

import A3.f_2
import E3.a0_2
import E3.e0_2
import E3.p0_2
import E3.q0_2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex

import app.coreply.coreplyapp.WelcomeActivity

/** One-argument lambda bodies merged into one class; [kind] selects the body run on [state]. */
class ActionLambda(val kind: Int, val state: Any?) : Function1<Any?, Any?> {
    /**
     * Kind 6 has no branch of its own, so the else body runs and calls the mutex's unlock(null).
     */
    constructor(mutex: Mutex, owner: z3.b_2) : this(6, mutex)

    /**
     * p1 is cast in each branch too. Kinds 1 and 3 return the String they build, and every other
     * body returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = state as f_2
            val builder = p1 as C3.a_2
            C3.a_2.a(builder, "type", p0_2.b)
            // For a KClass named Foo this gives the element name
            // kotlinx.serialization.Polymorphic<Foo>, built with no type parameters.
            val name = "kotlinx.serialization.Polymorphic<" + (state.a as KClass<*>).simpleName + ">"
            val typeParameters = arrayOf<C3.g_2>()
            C3.a_2.a(builder, "value", k3.j_2.l(name, C3.k_2.c, typeParameters))
            builder.b = emptyList()
            Unit
        }
        1 -> {
            val state = state as C3.h_2
            val index = p1 as Int
            // Joins the name at this index to the b() text of the entry at the same index in g, so
            // both arrays must reach the index.
            state.f[index] + ": " + state.g[index].b()
        }
        2 -> {
            state as a0_2
            val builder = p1 as C3.a_2
            builder.b = emptyList()
            Unit
        }
        3 -> {
            val state = state as e0_2
            val index = p1 as Int
            state.e[index] + ": " + state.j(index).b()
        }
        4 -> {
            val state = state as q0_2
            val builder = p1 as C3.a_2
            C3.a_2.a(builder, "first", state.a.d())
            C3.a_2.a(builder, "second", state.b.d())
            C3.a_2.a(builder, "third", state.c.d())
            Unit
        }
        5 -> {
            val state = state as Context
            val showSetup = p1 as Boolean
            val intent = Intent(state, WelcomeActivity::class.java)
            if (showSetup) {
                // Page 1: overlay permission missing, 2: accessibility service not enabled, 4: both granted.
                intent.putExtra("page", if (Settings.canDrawOverlays(state)) {
                    // With overlay permission granted, the page stays 2 unless an enabled service
                    // from the list for flag 16 names the app's SettingsActivity; the first match
                    // sets page 4 and ends the search.
                    val iterator = (state.getSystemService("accessibility") as AccessibilityManager).getEnabledAccessibilityServiceList(16).iterator()
                    var page = 2
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.settingsActivityName != null && next.settingsActivityName == "app.coreply.coreplyapp.SettingsActivity") {
                            page = 4
                            break
                        }
                    }
                    page
                } else 1)
            } else {
                // Without setup the activity opens on page 3, and neither permission is checked.
                intent.putExtra("page", 3)
            }
            state.startActivity(intent)
            Unit
        }
        else -> {
            val mutex = state as Mutex
            val cause = p1 as Throwable
            // The Throwable is not read, and the lock is released with a null owner.
            mutex.unlock(null)
            Unit
        }
    }
}
