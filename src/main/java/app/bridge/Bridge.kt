package app.bridge

/**
 * A bridge is started before events are passed to process.
 */
interface Bridge {

    fun start()

    fun getLabel(): String?

    /**
     * Suspending: the bridges run their SDK setup in their own coroutine context.
     */
    suspend fun process()
}
