/*
 * Holds three string settings for search: backbox winner, landing pages and analytics.
 */
package config2

data class SearchConfig(
    val backboxWinner: String,
    val landingPages: String,
    val analytics: String
)
