/*
 * Signs in with a token response: converts it to an access token, saves it in authRepository, then
 * calls signInAndRefresh with the origin. The save runs before sign-in.
 */
package app.flow5

import app.analytics8.FlowOrigin
import app.session3.TokenResponse
import app.support2.toAccessToken

public suspend fun CartLoadingStep.signInWithToken(
    tokenResult: TokenResponse,
    origin: FlowOrigin
): SignInResult {

    val accessToken = tokenResult.toAccessToken()

    authRepository.saveToken(accessToken)
    return signInAndRefresh(origin)
}
