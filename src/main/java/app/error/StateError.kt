/*
 * State error that holds one message; instances with equal text compare equal.
 */
package app.error

data class StateError(override val message: String) : HasMessage
