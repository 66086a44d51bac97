/*
 * Loads the cart, with both flags false, only when it isn't already loaded.
 */
package app.cart.repository

suspend fun CartRepository.syncCart() { if (!this.isCartLoaded) { this.loadCart(false, false) } }
