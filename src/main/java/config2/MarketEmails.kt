package config2

/**
 * E-mail addresses of a market.
 */
data class MarketEmails(
    val legalTeam: String
)
