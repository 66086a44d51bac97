/*
 * Company error that holds one message; instances with equal text compare equal.
 */
package app.error

data class CompanyError(override val message: String) : HasMessage
