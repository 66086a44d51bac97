/*
 * The failed coupon-check outcome in the CoroutineMarker hierarchy, carrying its message text.
 */
package app.coroutines

data class Error  (val message: String) : CoroutineMarker()
