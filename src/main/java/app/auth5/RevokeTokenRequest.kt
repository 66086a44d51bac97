package app.auth5

import android.net.Uri

/**
 * Token revocation request: the revocation endpoint, the token to revoke, its type hint and the
 * client id (as logout schedules it and RevokeTokenWorker rebuilds it from the work input data).
 */
data class RevokeTokenRequest(
    val tokenUri: Uri,
    val token: String,
    val tokenTypeHint: TokenTypeHint,
    val clientId: String,
)
