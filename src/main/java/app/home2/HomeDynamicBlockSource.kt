package app.home2

import analytics.events2.MessageMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Holds the dependencies the card flow reads; both are cast to concrete classes there.
 *
 * It is the home card use case that HomeViewModel collects ([HomeCardFlowSource]): its flow is the
 * one its decompiled steps build, the cached CRM home card count (CardFlushContinuation), retried
 * while no card came (RetryNoCardRetrievedContinuation), ending quietly on any other error
 * (NoCardErrorHandler).
 */
class HomeDynamicBlockSource(
    val crmThirdPartyWrapper: MessageMarker,
    val shouldShowHomeDynamicBlock: HomeEventListener,
) : BaseViewModel2, HomeCardFlowSource {

    override fun invoke(): Flow<Any?> =
        flow { CardFlushContinuation(this@HomeDynamicBlockSource).invoke(this) }
            .retryWhen { cause, attempt -> RetryNoCardRetrievedContinuation()(this, cause, attempt) }
            // NoCardErrorHandler's body: every error completes the flow with no value.
            .catch { }
}
