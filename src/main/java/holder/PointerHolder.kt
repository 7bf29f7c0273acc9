package holder

import font.TypefaceResult

// A link of the loader's chain of mutable typeface results; value reads the result's current value.
class PointerHolder(val result: TypefaceResult, val next: PointerHolder?) {
    val value: Any
        get() = result.value
}
