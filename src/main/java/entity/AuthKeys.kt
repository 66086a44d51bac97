package entity

/** The stored authentication settings of a market: issuer URL and client id. */
data class AuthKeys(
    val issuerUrl: String,
    val clientId: String,
)
