package app.viewmodel3

import analytics.caresos.RateMerchantValidated
import app.animation.shape.ComponentHelpers
import app.routing.Rates as Rates2

suspend fun ChatViewModel.updateEvent(event: Rates2, eventId: Long) {
    ComponentHelpers.sendEvent(this,RateMerchantValidated(event, requestId))
    diagnostic.ui.UiHelpers.updateToolbarState(this, showToolbarProgressBar = true)
    // requestId must be numeric; a throw here leaves the progress bar shown.
    val rate = repository.rateMessage(requestId.toLong(),eventId, event)
        // Retry the swap until no concurrent change to discussions intervenes; only the message
        // with eventId gets the new rates.
        do{
            val oldValue = discussions.value
            val newValue = oldValue.map {
                it.withMessages(it.messages.map {
                    it.takeIf { it.messageId==eventId }?.copy(rates = rate)?: it
                })
            }
            val isUpdated = discussions.compareAndSet(oldValue,newValue)
        }while (!isUpdated)

        diagnostic.ui.UiHelpers.updateToolbarState(this, showToolbarProgressBar = false)
}
