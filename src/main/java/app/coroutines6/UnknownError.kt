/*
 * Signal wrapping a Throwable when there is no response or the 3DS data is missing.
 */
package app.coroutines6

data class UnknownError(val exception: Throwable) : AbstractSignal()
