package app.viewmodel3

import analytics.caresos.RateMerchantValidated
import analytics.events2.AnalyticsUtils
import diagnostic.ui.updateToolbarState
import app.routing.Rates as Rates2

suspend fun ChatViewModel.updateEvent(event: Rates2, eventId: Long) {
    AnalyticsUtils.trackEvent(this,RateMerchantValidated(event, requestId))
    updateToolbarState(showToolbarProgressBar = true)
    try {
    // requestId must be numeric; the progress bar is hidden even if this throws.
    // The use case answers a Result (as the notification toggle's does); a refusal throws to the caller's handler.
    @Suppress("UNCHECKED_CAST")
    val rate = (repository.queryReviews(requestId.toLong(),eventId, event) as kotlin.Result<Rates2>).getOrThrow()
        // Retry the swap until no concurrent change to discussions intervenes; only the message
        // with eventId gets the new rates.
        do{
            val oldValue = discussions.value
            val newValue = oldValue.map {
                it.withMessages(ArrayList(it.messages.map {
                    it.takeIf { it.id==eventId }?.copy(rates = rate)?: it
                }))
            }
            val isUpdated = discussions.compareAndSet(oldValue,newValue)
        }while (!isUpdated)

    } finally {
        updateToolbarState(showToolbarProgressBar = false)
    }
}
