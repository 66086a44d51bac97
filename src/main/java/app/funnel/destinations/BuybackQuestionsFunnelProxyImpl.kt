/*
 * Drives a question funnel: each step either starts the question sequence or submits an answer
 * through the detector, then turns the returned state into UI state or navigation. Loading and
 * error states go out on stateFlow, while navigation requests go out on effectFlow, the same flow
 * getStateStore returns. When no question is left, the code suspends in LiveDataUtils.awaitResult
 * until the PrineLio destination answers, then maps an offer or no-offer outcome into a further
 * navigation. requestQuestions submits an answer without navigating and hands the state back to
 * its caller.
 */
package app.funnel.destinations

import android.util.Log
import app.buyback.identity.SwitchingCallback
import app.buyback.params.FlowParams
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import app.callbacks.LazyReducerHolder
import app.callbacks.StateHolderSource
import app.serialization.LiveDataUtils
import app.concurrency.StateHolder
import app.continuation.DeviceDetector
import app.continuation.ErrorState
import app.continuation.NoQuestionLeft
import app.continuation.QuestionItem
import app.continuation.QuestionState
import app.coroutines3.Success as SuccessResult
import app.coroutines3.To
import app.flow7.AppearanceSelection
import app.flow7.Category
import app.flow7.Question
import app.flow7.SelectionStepResolver
import app.funnel.destinations.OfferState2 as Finished
import app.funnel.destinations.PrineLioDestination2 as PrineLioDestination
import app.funnel.destinations.AppearanceSelection as AppearanceSelectionDestination
import app.funnel.destinations.CategoryPicker as CategoryPickerDestination
import app.model6.Swap as SwapFlow
import app.nav.context.EventHandler
import app.ui.base.PrineLioParams
import app.coroutines3.Finish
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BuybackQuestionsFunnelProxyImpl internal constructor(
    private val fetchQuestions: DeviceDetector,
    private val stepTypeMapper: SelectionStepResolver,
    private val parameters: FlowParams,
) : StateHolderSource {
    /**
     * Created with no replay and no buffer, so an emit with no collector is dropped, and with
     * collectors it suspends until each has taken the value.
     */
    internal val stateFlow = MutableSharedFlow<ResolveMarketState>()
    private val effectFlow = MutableSharedFlow<EventHandler>()

    private val lock = StateHolder()
    /**
     * The router holder is built once here, configured by a callback that receives this proxy.
     */
    private val stateHolder = LazyReducerHolder().apply(SwitchingCallback(3, this) as LazyReducerHolder.() -> Unit)

    /** The loading and error states of the funnel, as FunnelViewModel renders them. */
    internal val events: SharedFlow<ResolveMarketState>
        get() = stateFlow

    /** Starts the funnel with the first question (no answer given yet). */
    internal suspend fun start() = fetchQuestionsAsync(null)

    /** Leaves the funnel: the funnel screen is finished with no result. */
    internal suspend fun cancelFunnel() = effectFlow.emit(Finish(null, false))

    /**
     * A null argument means the first fetch; otherwise the answer in the argument is submitted and
     * the next step is shown.
     */
    internal suspend fun fetchQuestionsAsync(to: NextParam?) {
        // The flag is true only on the first fetch, so the UI can tell an initial load from a load
        // after an answer.
        stateFlow.emit(StartLoading(to == null))

        val item = when (to) {
            null -> {
                Log.i("BuybackQuestionsFunnelProxyImpl", "fetchQuestionsAsync: " +
                        "${parameters.extraParameters}")
                // The extra parameters seed the start, and the boolean is true only when the flow
                // type is a swap.
                fetchQuestions.startWithAnswers(
                    parameters.extraParameters,
                    parameters.flowType is SwapFlow
                )
            }
            else -> fetchQuestions.submitOption(
                to.question,
                to.value,
                true,
                parameters.flowType is SwapFlow
            )
        }
        when (item) {
            is NoQuestionLeft -> {
                // Loading is cleared before awaitResult, because that call suspends until the
                // destination reports back.
                setLoading(false)
                val currentParams = PrineLioParams(
                    isSwap = parameters.flowType is SwapFlow,
                    answers = item.answers
                )

                // If the result is not a Success, or its data is not an offer state, this yields
                // null and no further navigation is emitted.
                val result = (LiveDataUtils
                    .awaitResult(effectFlow, PrineLioDestination(currentParams))
                    .let { it as? SuccessResult<*> }
                    ?.data as? Finished)
                    ?.let { target ->
                        when (target) {
                            is OfferState -> OfferResultDestination(target)
                            is NoOfferState -> NoOfferDestination(target)
                        }
                    }

                result?.let { effectFlow.emit(To(it)) }
            }
            is QuestionItem -> {
                // The category is null when no answer is stored under "category".
                val currentCategory = item.answers["category"]?.value
                // After the first fetch this emits true, so loading remains shown while the first
                // question opens; after an answer it emits false.
                setLoading(to == null)
                val params = QuestionParams(
                    category = currentCategory,
                    form = item.form,
                    buybackFlowType = parameters.flowType,
                    progression = item.progression
                )
                // The resolved step type picks the destination, and each destination takes the
                // step's navParam unchanged.
                val data = when (val asset = stepTypeMapper.resolveStep(params)) {
                    is Category -> CategoryPickerDestination(asset.navParam)
                    is AppearanceSelection -> AppearanceSelectionDestination(asset.navParam)
                    is app.flow7.Functionality -> FunctionalityDestination(asset.navParam)
                    is Question -> QuestionDestination(asset.navParam)
                }
                // Navigation goes out only through effectFlow, so nothing happens unless a
                // collector is listening.
                effectFlow.emit(To(data))
            }
            is ErrorState -> stateFlow.emit(ShowError(to == null))
        }
    }

    suspend fun requestQuestions(
        question: BuybackQuestion,
        option: BuybackQuestionOption
    ): QuestionState {
        // The third flag is false here, unlike fetchQuestionsAsync, and no navigation is emitted;
        // the caller acts on the returned state.
        return fetchQuestions.submitOption(
            question,
            option,
            false,
            parameters.flowType is SwapFlow
        ).also {
            // Errors use the false flag, the same as errors after an answer in
            // fetchQuestionsAsync.
            when (it) {
                is NoQuestionLeft,
                is QuestionItem -> setLoading(false)
                is ErrorState -> stateFlow.emit(ShowError(false))
            }
        }
    }

    private suspend fun setLoading(isLoading: Boolean) {
        stateFlow.emit(SetLoading(isLoading))
    }

    /**
     * The effect flow is exposed so navigation events can be collected and answered by
     * LiveDataUtils.awaitResult.
     */
    override fun getStateStore(): MutableSharedFlow<EventHandler> {
        // This is the same instance that PrineLio requests and To events are emitted on.
        return effectFlow
    }

    /**
     * Returns the holder configured at construction, not a new one.
     */
    override fun getRouter(): LazyReducerHolder {
        return stateHolder
    }

}
