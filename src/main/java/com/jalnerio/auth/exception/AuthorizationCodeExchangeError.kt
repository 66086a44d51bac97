package com.jalnerio.auth.exception

/**
 * Thrown when there is an error exchanging the provided authorization code to an authorization
 * token.
 */
class AuthorizationCodeExchangeError(cause: Exception) :
    AuthenticationError("Authorization Code exchange failed", cause)
