/*
 * Shows the first question of the form as tappable category items and reports the chosen option as
 * a NextParam. The initial state is published in init, which also starts collecting the navigation
 * proxy's state flow. The screen view event built here is what the base class sends on lifecycle
 * events.
 */
package buyback.categories

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.cart.util.AddressFormErrorMapper
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import app.buyback.ui2.BuybackCategoryItem
import app.buyback.ui2.ThemedImageUiItem
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.QuestionParams
import app.viewstate.updateState as updateUiState
import app.funnel.destinations.NextParam
import app.screen.state.QuestionPageModel
import app.ui.feedback.BmToastData
import buyback2.BuybackQuestionKey
import buyback2.OptionValue
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter

internal class CategoryQuestionViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    override val params: QuestionParams,
    private val res: Resources,
    override val analytics: AnalyticsRouter
) : BaseScreenViewModel(), QuestionPageModel {

    /**
     * The journey parameter is present only when the flow type maps to an origin; listOfNotNull
     * drops it otherwise, leaving two parameters.
     */
    private val screenViewEvent = ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_CATEGORIES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            AddressFormErrorMapper.toFlowOrigin(params.buybackFlowType)?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    )

    val uiState = MutableLiveData<CategoryQuestionUiState>()
    // The chosen answer goes to the questions host as NextParam, which hands it to the funnel proxy.
    override val navigationEvents = MutableLiveData<NextParam?>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Keeps one answer per question key and also serves as the guard against repeated taps.
     */
    internal val selectionsById = mutableMapOf<BuybackQuestionKey, OptionValue>()

    override fun getScreenEvent() = screenViewEvent

    override fun getStore() = uiState

    override fun getLoadingState() = loadingState

    override fun setCallback(toastData: BmToastData) {
        c_2.n0(this, toastData)
    }

    init {
        with(params) {
            // first() throws NoSuchElementException when the form has no questions, so params must
            // carry at least one.
            val first = form.questions.first()
            // Each option becomes an item whose click reports that option with the first question;
            // loading starts hidden.
            updateUiState(
                this@CategoryQuestionViewModel,
                CategoryQuestionUiState(
                    items = first.options.map { option ->
                        BuybackCategoryItem(
                            title = option.label,
                            icon = option.icon?.let { ThemedImageUiItem(it.lightUrl, it.darkUrl) },
                            onClick = { onOptionSelected(first, option) }
                        )
                    },
                    title = first.title,
                    isLoadingVisible = false
                )
            )

            // Runs for the view model's lifetime: each emission sets loading to true exactly when
            // the value is null and clears any pending NextParam.
            viewModelScope.launch {
                navigation.stateFlow.collect { result ->
                    loadingState.setValue(result == null)
                    navigationEvents.setValue(null)
                }
            }
        }
    }

    private fun onOptionSelected(question: BuybackQuestion, selectedOption: BuybackQuestionOption) {
        // A tap on a question already answered is ignored; this class never removes keys, so each
        // question yields at most one NextParam.
        if (selectionsById.containsKey(question.key)) return

        selectionsById[question.key] = selectedOption.value

        navigationEvents.setValue(NextParam(question, selectedOption))
    }
}
