package app.auth.model

import net.openid.appauth.AuthState

/**
 * The tokens of an authorized session, as AuthManager hands them out after a sign-in or a refresh.
 */
// Guess: the fields are the tokens AppAuth's session holds; no surviving caller reads them.
data class AuthCredentials(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?,
    val accessTokenExpirationTime: Long?,
)

/** The outcome of one authorization flow: the credentials, or why there are none. */
class AuthFlowResult(val result: Result<AuthCredentials>)

/** The credentials this session holds now. */
fun AuthState.toCredentials(): AuthCredentials =
    AuthCredentials(accessToken, refreshToken, idToken, accessTokenExpirationTime)
