package velocity

// A consumed velocity, packed into a Long.
class Result(val packed: Long)
