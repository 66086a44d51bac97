/*
 * Signal carrying an exception when a response is neither accepted nor sent to 3DS.
 */
package app.coroutines6

data class AuthorizeError(val exception: Exception) : AbstractSignal()
