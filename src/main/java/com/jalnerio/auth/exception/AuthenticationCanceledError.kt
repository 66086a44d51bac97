package com.jalnerio.auth.exception

/**
 * Thrown when the user cancels the authorization flow.
 */
object AuthenticationCanceledError :
    AuthenticationError("Authorization canceled by user")
