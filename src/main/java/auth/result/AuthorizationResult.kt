/*
 * Bundles an AppAuth authorization outcome: a cancel flag plus a nullable response and a nullable
 * exception.
 */
package auth.result

import net.openid.appauth.AuthorizationResponse as AuthResponse

import net.openid.appauth.AuthorizationException

data class AuthorizationResult(
    val isCanceled: Boolean,
    val response: AuthResponse?,
    val ex: AuthorizationException?,
) {
    /**
     * Printed under the label Authorization rather than the class name.
     */
    override fun toString(): String = "Authorization(isCanceled=$isCanceled, response=$response, ex=$ex)"
}
