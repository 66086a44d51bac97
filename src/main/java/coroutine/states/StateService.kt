package coroutine.states

/**
 * State operations keyed by a string id; the suspending calls are implemented in Kotlin
 * (see the social security number handler of this package).
 */
interface StateService {
    fun clearState(storeId: String?)

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadState")
    suspend fun loadState(state: String): Result<*>

    suspend fun reloadState(state: String?): Any

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchState")
    suspend fun fetchState(): Result<*>
}
