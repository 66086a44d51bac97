/*
 * CartState variant that wraps a CartUiState with its rows and pricing.
 */
package app.cart6

data class ContentCart(val state: CartUiState) : CartState
