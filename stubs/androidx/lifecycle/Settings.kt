// Stand-in for the lifecycle owner and registry that the settings screens use.
package androidx.lifecycle

interface u_2 {
    fun c(): w_2
}

/** Observers get the events "resume" and "pause". */
class w_2 {
    @JvmField val observers = ArrayList<d3.c_2>()

    fun a(observer: d3.c_2) { observers.add(observer) }
    fun remove(observer: d3.c_2) { observers.remove(observer) }
    fun dispatch(event: String) { for (observer in ArrayList(observers)) observer.j(event) }
}
