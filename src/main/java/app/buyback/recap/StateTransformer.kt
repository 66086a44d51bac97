package app.buyback.recap

import app.util3.RevolveButtonViewState
import buyback.summary.BuybackSummaryUiState
import buyback.ui.state.BuybackUserInfo
import buyback.ui.state.ContinueState
import buyback.ui.state.FormState

/**
 * Only the validate button's loading flag changes; the rest of the state is copied as is.
 */
internal fun BuybackSummaryUiState.withValidateLoading(isLoading: Boolean): BuybackSummaryUiState =
    copy(validateBtn = validateBtn.copy(showLoading = isLoading))

// While loading, the filled form is replaced by the shared loading state.
fun BuybackUserInfo.toFormState(isLoading: Boolean): FormState =
    if (isLoading) ContinueState else this

/**
 * Forms that aren't BuybackUserInfo pass through unchanged, because only that type carries a
 * button state.
 */
fun FormState.withButtonLoading(isLoading: Boolean): FormState =
    if (this is BuybackUserInfo) copy(buttonState = buttonState.copy(showLoading = isLoading)) else this

fun RevolveButtonViewState.withLoading(isLoading: Boolean): RevolveButtonViewState =
    copy(showLoading = isLoading)

/**
 * Two-value step of a flow combine, selected by [kind]: 3 puts the loading flag (second value) on
 * the save button state (first value). [arity] and [completion] are the lambda's unused slots.
 */
class StateTransformer(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> (first as RevolveButtonViewState).withLoading(second as Boolean)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
