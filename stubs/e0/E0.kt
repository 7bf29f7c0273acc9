// Stand-in for the minified Compose Offset (two floats packed in a Long).
package e0

class e_2(val a: Long) {
    companion object {
        /** True when either coordinate is infinite. */
        fun e(packed: Long) =
            Float.fromBits((packed ushr 32).toInt()).isInfinite() || Float.fromBits(packed.toInt()).isInfinite()
    }
}
