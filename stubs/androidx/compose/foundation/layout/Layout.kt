// Stand-in for the minified padding modifiers that the coming-soon card calls.
package androidx.compose.foundation.layout

object b_2 {
    /**
     * Returns the modifier unchanged here, unlike Compose padding, which appends a padding
     * element.
     */
    @JvmStatic fun d(modifier: Y.p_2, padding: Float) = modifier

    @JvmStatic fun g(modifier: Y.p_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier
}
