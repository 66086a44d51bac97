package coroutine.states

/**
 * State operations keyed by a string id; the suspending calls are implemented in Kotlin
 * (see the social security number handler of this package).
 */
interface StateService {
    fun clearState(storeId: String?)

    suspend fun loadState(state: String): Result<*>

    suspend fun reloadState(state: String?): Any

    suspend fun fetchState(): Result<*>
}
