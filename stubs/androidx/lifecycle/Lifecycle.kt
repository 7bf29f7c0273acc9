// Stand-in for the minified androidx.lifecycle classes: the view-model classes that SuggestionEngine calls, and the
// lifecycle owner and registry that the settings screens use.
package androidx.lifecycle

import common.Extras
import kotlin.reflect.KClass

abstract class ViewModel {
    var cleared = false
    var attached = false

    fun b() {
        cleared = true
    }
}

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: KClass<T>, extras: Extras): T = create(modelClass.java, extras)

        fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException()
    }
}

open class K_2 : ViewModelProvider.Factory {
    var d: Any? = null
    var e: Any? = null
}

object H {
    fun a(model: ViewModel, registry: Any, lifecycle: Any) {
        model.attached = true
    }
}

class Q_2 {
    val a = LinkedHashMap<String, ViewModel?>()

    companion object {
        val b = Any()
    }
}

interface u_2 {
    fun c(): w_2
}

/** Observers get the events "resume" and "pause". */
class w_2 {
    @JvmField val observers = ArrayList<(Any?) -> Any?>()

    fun a(observer: (Any?) -> Any?) { observers.add(observer) }
    fun remove(observer: (Any?) -> Any?) { observers.remove(observer) }
    fun dispatch(event: String) { for (observer in ArrayList(observers)) observer.invoke(event) }
}
