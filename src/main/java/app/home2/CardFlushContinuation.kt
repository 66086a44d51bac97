/*
 * Emits the cached home card count to the flow built in HomeDynamicBlockSource when the block
 * should show, after asking Braze for an immediate flush.
 */
package app.home2

import app.braze2.BrazeIntegration
import app.model7.CardCategory
import com.jalnerio.domain.home.module.NoCardRetrievedException
import com.braze.Braze
import kotlinx.coroutines.flow.FlowCollector

class CardFlushContinuation(val wrapper: HomeDynamicBlockSource) {

    suspend fun invoke(value: FlowCollector<Any?>) {
        if ((wrapper.shouldShowHomeDynamicBlock as ShouldShowHomeDynamicBlockUseCase).shouldShow()) {
            Braze.getInstance((wrapper.crmThirdPartyWrapper as BrazeIntegration).context).requestImmediateDataFlush()
            val intValue = (wrapper.crmThirdPartyWrapper as BrazeIntegration).countCachedCards(CardCategory.HOME_CARD)
            when {
                // For example, 2 cached cards emits 2, while 0 throws, which
                // RetryNoCardRetrievedContinuation retries.
                intValue > 0 -> value.emit(intValue)
                else -> throw NoCardRetrievedException()
            }
        } else {
            // A hidden block emits null once instead of throwing.
            value.emit(null)
        }
    }
}
