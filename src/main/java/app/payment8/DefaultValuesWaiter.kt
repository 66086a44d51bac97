package app.payment8

import app.insurance.offer.Dispatcher
import app.payment.repository.PaymentDefaultsRepository
import app.payment.request.PaymentDefaultsRequest

// Registers a request for the given payment parameters with the owner and suspends until
// their default values are available.
suspend fun waitForDefaultValues(owner: AddressResult, params: List<*>) {
    val request = PaymentDefaultsRequest(owner.requestId, owner.requestName, params)
    // The request joins the owner's pending list before the suspending wait, so it is already
    // recorded while this call is suspended.
    owner.pendingRequests.add(request)
    Dispatcher.logDebug("Waiting for default values for payment parameters: %s", request)
    // Suspends the caller until the registry supplies defaults for this request.
    PaymentDefaultsRepository.registry.awaitDefaults(request)
}
