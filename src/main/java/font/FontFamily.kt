package font

import android.graphics.Typeface

// Font request values and the platform resolver that turns them into an Android Typeface.
class FontFamily(val name: String?)

class FontWeight(val weight: Int)

// 0 normal, 1 italic.
class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

// A result whose value may still change (e.g. a font that loads later); Immutable ones never do.
open class TypefaceResult(@Volatile var value: Any) {
    class Immutable(value: Any) : TypefaceResult(value)
}

open class PlatformResolver {
    open fun resolve(family: FontFamily?, weight: FontWeight?, style: Int, synthesis: Int): TypefaceResult =
        TypefaceResult.Immutable(
            Typeface.create(Typeface.create(family?.name, Typeface.NORMAL), weight?.weight ?: 400, style == 1)
        )
}
