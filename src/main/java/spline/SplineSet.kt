package spline

import animation.FloatSpec

// One spec for each of count components; curve is the same value for decay.
class SplineSet(count: Int, value: Any) {
    private val specs = Array(count) { value }

    val curve: Any = value

    fun get(index: Int) = specs[index] as FloatSpec
}
