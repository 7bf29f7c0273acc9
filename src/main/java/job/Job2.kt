package job

import kotlinx.coroutines.CompletableDeferred

class Job2 {
    private val deferred = CompletableDeferred<Unit>()

    fun isCompleted() = deferred.isCompleted

    fun complete(value: Unit) = deferred.complete(value)
}
