/*
 * Last-name error that holds one message; instances with equal text compare equal.
 */
package app.error

data class LastNameError(override val message: String) : HasMessage
