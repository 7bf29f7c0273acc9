package common

// Creation extras handed to a view-model factory.
open class Extras(open val map: Map<Any?, Any?> = emptyMap())

class MutableExtras(initial: Extras) : Extras() {
    override val map: MutableMap<Any?, Any?> = LinkedHashMap(initial.map)
}
