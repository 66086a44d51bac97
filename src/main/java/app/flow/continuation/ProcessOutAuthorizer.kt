/*
 * Runs a customer-action authorization for a payment token and gateway configuration and reports
 * the outcome as a Delivery. The current activity is needed to build the 3DS service. Without an
 * activity, a warning is logged and the call fails before anything is sent. The authorize request
 * is started first, and only then is the first value read from authorizationResults.
 */
package app.flow.continuation

import app.browser.BrowserLauncher
import app.browser.InvoicesServiceBuilder
import app.common2.PaymentErrorMapper
import app.payment2.PaymentRequestData
import config3.ProcessOutInstance
import flows.firstResult
import app.ui.activity.ActivityProvider
import requests.AuthorizationRequest

class ProcessOutAuthorizer(
    val logger: PaymentRequestData,
    val activityProvider: ActivityProvider,
    val buildThreeDsService: BrowserLauncher,
    buildInvoicesService: InvoicesServiceBuilder,
) : FlowCallback {

    suspend fun authorize(
        processOutSdk: ProcessOutInstance,
        paymentTokenId: String,
        gatewayConfigurationId: String,
        invoiceId: String,
    ): Delivery {
        val activity = activityProvider.activity
        if (activity == null) {
            logger.logWarning("Impossible to retrieve the parent activity to perform 3DS")
            return AuthorizationFailed
        }

        // The launcher is invoked with the activity to produce the 3DS service that authorize
        // receives.
        val threeDSService = buildThreeDsService(activity)

        logger.log(message = "ProcessOut is performing authorization...")
        val customerAction = processOutSdk.customerAction
        customerAction.authorize(
            AuthorizationRequest(
                paymentTokenId,
                gatewayConfigurationId,
                false,
                true,
                invoiceId,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                false,
                null
            ),
            threeDSService
        )

        // The authorization runs in the service's own scope; its outcome is read from the result stream.
        val authorizationResult = customerAction.authorizationResults.firstResult()
        // mapResult yields AuthorizationSucceeded on success and null otherwise. The elvis turns
        // both a mapped failure and a missing result into AuthorizationFailed.
        return authorizationResult?.let { result ->
            PaymentErrorMapper.mapResult(
                result,
                logger,
                { AuthorizationSucceeded },
                { null },
            )
        } ?: AuthorizationFailed
    }
}
