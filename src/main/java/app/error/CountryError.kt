/*
 * Country error that holds one message; instances with equal text compare equal.
 */
package app.error

data class CountryError(override val message: String) : HasMessage
