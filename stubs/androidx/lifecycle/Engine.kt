// Stand-in for the minified androidx.lifecycle view-model classes that SuggestionEngine calls.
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
