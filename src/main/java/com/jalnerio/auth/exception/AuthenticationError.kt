package com.jalnerio.auth.exception

/**
 * Base class for errors raised during authentication.
 */
abstract class AuthenticationError : Exception {
    /**
     * Internal constructors mean only this module can define new authentication error subtypes.
     */
    internal constructor(message: String) : super(message)
    internal constructor(message: String, cause: Throwable) : super(message, cause)
}
