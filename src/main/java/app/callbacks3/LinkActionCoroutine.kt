package app.callbacks3

// Coroutine body started by OrderActionInvoker for a link.
suspend fun runLinkAction(owner: ShippingStepViewModel, link: String) {
    // Runs inside owner.viewModelScope, so it is cancelled when the view model is cleared.
    owner.useCases.openLink(link)
}
