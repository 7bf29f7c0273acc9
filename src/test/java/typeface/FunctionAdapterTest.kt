/*
 * Tests FunctionAdapter with two ids. Id 0 wraps a TypefaceLoader and turns family, weight, style
 * and synthesis into a Typeface. Id 1 wraps a view structure and sets its bounds from four
 * coordinates. The loader keeps no holders for a plain platform typeface, but chains a new holder
 * on each call when the resolver returns a TypefaceResult.
 */
package typeface

import android.graphics.Typeface
import android.view.View
import android.view.contentcapture.ViewNode
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.PlatformResolver
import font.TypefaceResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FunctionAdapterTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun resolvesTypefaceAndChainsMutableResults() {
        val loader = TypefaceLoader(PlatformResolver())
        val tf = FunctionAdapter(0, loader)(FontFamily("serif"), FontWeight(700), FontStyle(1), FontSynthesis(0)) as Typeface
        assertEquals(listOf(700, true, "serif"), listOf(tf.weight, tf.isItalic, tf.systemFontFamilyName))
        // Resolving a fixed platform typeface leaves holders null.
        assertNull(loader.holders)

        val result = TypefaceResult(Typeface.DEFAULT)
        val mutable = TypefaceLoader(object : PlatformResolver() {
            override fun resolve(family: FontFamily?, weight: FontWeight?, style: Int, synthesis: Int) = result
        })
        val adapter = FunctionAdapter(0, mutable)
        assertSame(Typeface.DEFAULT, adapter(null, null, FontStyle(0), FontSynthesis(0)))
        // Changing result.value makes the next call return the new typeface. It also pushes a new
        // holder whose next is the first, so holders runs newest first.
        val first = mutable.holders!!
        result.value = Typeface.MONOSPACE
        assertSame(Typeface.MONOSPACE, adapter(null, null, FontStyle(0), FontSynthesis(0)))
        assertSame(first, mutable.holders!!.next)
    }

    @Test
    fun setsViewStructureBounds() {
        val structure = ViewNode.ViewStructureImpl(View(RuntimeEnvironment.getApplication()))
        // Arguments are left, top, right, bottom, so width is 110 - 10 = 100 and height is 70 - 20
        // = 50.
        FunctionAdapter(1, structure)(10, 20, 110, 70)
        val node = structure.node
        assertEquals(listOf(10, 20, 100, 50), listOf(node.left, node.top, node.width, node.height))
    }
}
