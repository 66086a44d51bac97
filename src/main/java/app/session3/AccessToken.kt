package app.session3

import app.mapper.DomainModel
import app.permission.CommonUtils

/**
 * Two tokens are equal when all seven fields match, because equality of a data class covers only
 * constructor properties.
 */
data class AccessToken(
    /** The access token provided by the identity provider. */
    val token: String,
    /** The refresh token provided by the identity provider. */
    val refreshToken: String,
    /** The type of OAuth grant. */
    val grantType: String,
    /** The timestamp for when the current access token expires. */
    val expirationTime: Long,
    /** The type of authorization scheme such as Bearer or JWT. */
    val tokenType: AuthScheme,
    /** Value of the id_token in the authorization service response. */
    val idToken: String?,
    /** `true` if this access token represents an authorized session; otherwise, `false`. */
    val isAuthorized: Boolean
) : DomainModel {
    /**
     * The string value for the Authorization header, formatted as a concatenation of [grantType] and
     * [token] (i.e.: `Bearer ABCDE098709854`).
     */
    val authHeader: String = CommonUtils.joinStrings(grantType, " ", token)
}
