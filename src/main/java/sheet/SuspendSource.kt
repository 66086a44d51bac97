package sheet

/**
 * Awaited by home.fragment.awaitThenInvoke before it runs its completion block; no file shown
 * implements it, so it declares only the member that caller uses.
 */
interface SuspendSource {
    /** Guess: returns nothing, since the one caller ignores the result. */
    suspend fun await()
}
