/*
 * Serves as one four-argument function with two jobs, chosen by kind. Kind 0 resolves a Typeface
 * from family, weight, style and synthesis through the loader's PlatformResolver. Any other kind
 * sets a ViewStructure's dimensions from left, top, right and bottom edges.
 */
package typeface

import android.graphics.Typeface
import android.view.ViewStructure
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.PlatformResolver
import font.TypefaceResult
import holder.PointerHolder
import kotlin.jvm.functions.Function4

class FunctionAdapter(val kind: Int, val target: Any) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        if (kind == 0) {
            val family: FontFamily? = p1 as FontFamily?
            val weight: FontWeight? = p2 as FontWeight?
            val style: Int = (p3 as FontStyle).value
            val synthesis: Int = (p4 as FontSynthesis).value
            val loader = target as TypefaceLoader
            val result: TypefaceResult = (loader.resolver as PlatformResolver).resolve(family, weight, style, synthesis)
            if (result is TypefaceResult.Immutable) {
                return result.value as Typeface
            }
            // Mutable results are tracked in the loader's holder chain.
            val holder = PointerHolder(
                result, loader.holders
            )
            loader.holders = holder
            return holder.value as Typeface
        } else {
            val left = (p1 as Number).toInt()
            val top = (p2 as Number).toInt()
            val right = (p3 as Number).toInt()
            val bottom = (p4 as Number).toInt()
            (this.target as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            return Unit
        }
    }
}
