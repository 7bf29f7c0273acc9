package scroll

import velocity.Result

// A node of a fling-dispatch chain; its owner's handlers return the velocity they consume.
class DelegateChain(
    val parent: DelegateChain?,
    private val onPreFling: suspend (Long) -> Long,
    private val onPostFling: suspend (Long, Long) -> Long
) {
    var attached = true

    suspend fun preFling(available: Long) = Result(onPreFling(available))

    suspend fun postFling(consumed: Long, available: Long) = Result(onPostFling(consumed, available))
}
