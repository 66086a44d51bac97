/*
 * Postal-code error that holds one message; instances with equal text compare equal.
 */
package app.error

data class PostalCodeError(override val message: String) : HasMessage
