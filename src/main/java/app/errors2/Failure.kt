package app.errors2

/**
 * Base of the typed API error codes (authentication, not found, timeout, internal, generic and
 * unknown errors) that an error response is mapped to.
 */
abstract class Failure
