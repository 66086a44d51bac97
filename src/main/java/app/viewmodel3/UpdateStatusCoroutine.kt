/*
 * Passes this view model and the id to AppHelpers.callK1WithDefaults.
 */
package app.viewmodel3

suspend fun ChatViewModel.updateStatus(id: String) {
    app.cart.util.AppHelpers.callK1WithDefaults(this, id)
}
