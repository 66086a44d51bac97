/*
 * Sets up the error screen of a buyback question funnel from the given question parameters. Its
 * init block builds the screen-view analytics event, records the options already selected in the
 * form, publishes an error state and starts observing the user through ErrorHandler.
 */
package app.screen.base

import android.content.res.Resources
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.concurrency.StateHolder
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.QuestionParams
import app.pricefilter.ErrorHandler
import app.util.ext.setLiveDataValue
import buyback.events.BuybackQuestionScreenEvent
import buyback2.BuybackQuestionKey
import buyback2.BuybackQuestionOption
import buyback2.Form
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import mapping.toSwapType
import screenstate.buildErrorState

internal class ErrorViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    private val params: QuestionParams,
    internal val res: Resources,
    override val analytics: AnalyticsRouter,
) : BaseViewModel() {

    override val selectionState = MutableLiveData<Any>()
    override val visibilityState = MutableLiveData<Form>()
    override val messageState = MutableLiveData<CharSequence>()
    override val viewState: ScreenViewEvent

    private var selectedSection: Form
    private val optionsByKey = mutableMapOf<BuybackQuestionKey, BuybackQuestionOption>()
    private val pendingActions = StateHolder()
    /**
     * Built with this ViewModel before the init block runs, because property initializers run in
     * declaration order.
     */
    private val listener = ErrorHandler(this)

    init {
        // first() throws on a form with no questions, so params must hold at least one.
        val firstStep = params.form.questions.first().key
        val swapType = params.buybackFlowType.toSwapType()
        val category = params.category
        viewState = BuybackQuestionScreenEvent(firstStep, category, swapType)

        // This must be set before collectSelectedOptions, which reads it.
        selectedSection = params.form
        collectSelectedOptions()

        val stateScreenQuestion = selectedSection.step?.key == "state_screen"
        // True only for a "state_screen" step in the "smartphone" category. The smart start dialog
        // is always off here.
        val stateScreenEnabled = stateScreenQuestion && category == "smartphone"
        val state = buildErrorState(stateScreenEnabled, smartStartDialogEnabled = false)
        setLiveDataValue(this, state)

        // Runs in viewModelScope, so observation stops when the ViewModel is cleared.
        viewModelScope.launch { listener.observeUser() }
    }

    /**
     * Stores the first selected option of each question under that question's key. A question with
     * no selected option adds no entry, and when two questions share a key, the later question's
     * option wins.
     */
    private fun collectSelectedOptions() {
        selectedSection.questions.forEach { question ->
            question.options.find { it.isSelected }?.let {
                optionsByKey[BuybackQuestionKey(question.key)] = it
            }
        }
    }
}
