package pricing

/**
 * Gives the swap limit as a price text in the current market's currency (see TimeoutPolicy).
 */
interface AttachStateListener {
    suspend fun formatPrice(): String
}
