package app.callbacks3

// Coroutine body started by OrderActionInvoker for a link.
suspend fun runLinkAction(owner: ShippingStepViewModel, link: String) {
    // Runs inside owner.viewModelScope, so it is cancelled when the view model is cleared.
    // The label's link: downloaded and opened through the view model's PayloadApi (its SessionApi).
    app.network.api.loadShippingLabel(owner, link, byEmail = false)
}
