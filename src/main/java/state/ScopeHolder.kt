package state

class LoadResult

// Wraps its creator's load function; force asks for a fresh load.
class ScopeHolder(private val loader: suspend (Boolean) -> LoadResult) {
    val resultState = ResultState()

    suspend fun load(force: Boolean) = loader(force)

    fun runner() = this

    suspend fun execute(action: CollectAction) = action.run()

    class ResultState {
        @Volatile
        var value: LoadResult? = null

        fun update(result: LoadResult) {
            value = result
        }
    }
}

class CollectAction(private val holder: ScopeHolder, owner: Any?, completion: Any?) {
    suspend fun run() = holder.load(true)
}
