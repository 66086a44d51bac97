package auth2

import app.auth.model.AuthCredentials
import app.session3.AccessToken
import app.session3.AuthScheme

/** The app's access token for the credentials a session holds (AuthTokenManager's mapping). */
internal fun AuthCredentials.toAuthModel(): AccessToken =
    AccessToken(
        token = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        // Guess: the credentials keep no token type or flag; AppAuth's sessions here are OAuth2 bearer
        // tokens, authorized while an access token is held.
        grantType = "Bearer",
        expirationTime = accessTokenExpirationTime ?: 0L,
        tokenType = AuthScheme.OAUTH2,
        idToken = idToken,
        isAuthorized = accessToken != null,
    )
