package app.network6

/**
 * Gives the help center url for an order line, from the current market's order line url.
 */
interface GetHelpCenterForOrderUrlUseCase {
    suspend fun getHelpCenterForOrderUrl(orderLineId: String): String

    suspend fun resolveLink(orderLineId: String): String = getHelpCenterForOrderUrl(orderLineId)

    suspend fun execute(orderLineId: String): String = getHelpCenterForOrderUrl(orderLineId)
}
