package sync

import kotlinx.coroutines.sync.Mutex

class Lock {
    private val mutex = Mutex()

    suspend fun lock() = mutex.lock()

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
