/*
 * Street2 error that holds one message; instances with equal text compare equal.
 */
package app.error

data class Street2Error(override val message: String) : HasMessage
