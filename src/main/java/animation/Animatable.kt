package animation

// A vector animation: duration, value and velocity at a play time, and the velocity at the end.
interface Animatable {
    fun durationNanos(initialValue: VectorData, targetValue: VectorData, initialVelocity: VectorData): Long

    fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: VectorData,
        targetValue: VectorData,
        initialVelocity: VectorData
    ): VectorData

    fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: VectorData,
        targetValue: VectorData,
        initialVelocity: VectorData
    ): VectorData

    fun endVelocity(initialValue: VectorData, targetValue: VectorData, initialVelocity: VectorData): VectorData
}

// The caller's animation of one float component.
interface FloatSpec {
    fun durationOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun endVelocityOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}

class VectorData(private val values: FloatArray) {
    fun size() = values.size

    fun get(index: Int) = values[index]

    fun set(value: Float, index: Int) {
        values[index] = value
    }

    // A zeroed vector of the same size
    fun newVector() = VectorData(FloatArray(values.size))
}
