/*
 * One redirect-chain hop: its URL and the status that produced it.
 */
package app.brilebex

data class RedirectionURL(
    val url: String,
    val statusCode: Int
)
