package typeface

import font.PlatformResolver
import holder.PointerHolder

// Holds the resolver and the chain of mutable results it gave.
class TypefaceLoader(val resolver: PlatformResolver) {
    var holders: PointerHolder? = null
}
