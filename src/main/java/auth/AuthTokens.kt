package auth

import app.mapper.DomainModel

/**
 * The access and refresh tokens of a session.
 */
data class AuthTokens(
    val access: String,
    val refresh: String,
) : DomainModel
