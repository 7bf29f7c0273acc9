package fling

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

private val DECELERATION_RATE = ln(0.78) / ln(0.9)
private const val INFLEXION = 0.35

// Android's fling physics (as OverScroller's spline): scroll friction and screen density.
class Curve(private val friction: Float, density: Float) {
    // gravity (m/s^2) * inches per meter * pixels per inch * tuning
    private val physicalCoefficient = 9.80665f * 39.37f * 160f * density * 0.84f

    class Fling(val initialVelocity: Float, val distance: Float, val duration: Long)

    fun fling(velocity: Float): Fling {
        val l = ln(INFLEXION * abs(velocity) / (friction * physicalCoefficient))
        val decelMinusOne = DECELERATION_RATE - 1.0
        return Fling(
            velocity,
            (friction * physicalCoefficient * exp(DECELERATION_RATE / decelMinusOne * l)).toFloat(),
            (1000.0 * exp(l / decelMinusOne)).toLong()
        )
    }
}

// Points of the fling spline: the distance done and its slope at a time fraction.
object VelocityCurve {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    class Point(val distanceCoefficient: Float, val velocityCoefficient: Float)

    init {
        // start tension 0.5, end tension 1
        val p1 = 0.5f * INFLEXION.toFloat()
        val p2 = INFLEXION.toFloat()
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1e-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1f - x) * 0.5f + x) + x * x * x
        }
        positions[SAMPLES] = 1f
    }

    fun at(time: Float): Point {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return Point(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) * SAMPLES
        return Point(positions[index] + (time - tInf) * velocity, velocity)
    }
}
