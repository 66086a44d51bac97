/*
 * Failed-load state carrying the callback that retries the load.
 */
package app.cart.state

internal data class Error(val onRetryClicked: () -> Unit) : ExcludedListingState()
