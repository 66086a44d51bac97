/*
 * City error that holds one message; instances with equal text compare equal.
 */
package app.error

data class CityError(override val message: String) : HasMessage
