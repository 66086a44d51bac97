/*
 * Phone error that holds one message; instances with equal text compare equal.
 */
package app.error

data class PhoneError(override val message: String) : HasMessage
