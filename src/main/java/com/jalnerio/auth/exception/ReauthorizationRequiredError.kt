package com.jalnerio.auth.exception

/**
 * Thrown when reauthorization is required.
 */
object ReauthorizationRequiredError :
    AuthenticationError("No authorization state retained - reauthorization required")
