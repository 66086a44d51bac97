/*
 * CartState variant that wraps an EmptyCartUiState with its title, message, button and icon.
 */
package app.cart6

data class EmptyCart(val state: EmptyCartUiState) : CartState
