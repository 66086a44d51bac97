package app.funnel.functionality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.cart.util.AddressFormErrorMapper
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import app.params.AnalyticsParameter
import app.screen.state.QuestionPageModel
import app.ui.feedback.BmToastData
import buyback.categories.BaseScreenViewModel
import buyback2.BuybackQuestionOption
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import privacy.settings.CheckboxItem

/** The functionality step as its page shows it: the question, a checkbox per option, the next button. */
data class FunctionalityUiState(
    val title: String,
    val description: String?,
    val items: List<CheckboxItem>,
    val isNextEnabled: Boolean,
    val onNext: () -> Unit,
)

/**
 * The functionality step of the questions funnel (written from StepFunctionalityFragment and the
 * category step's view model; the original is lost): the step's question with one checkbox per
 * option; next submits the checked options to the funnel.
 */
internal class FunctionalityViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    override val params: QuestionParams,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel(), QuestionPageModel {

    // Guess: tracked as a buyback question screen, like the question steps.
    private val screenViewEvent = ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_QUESTION.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            AddressFormErrorMapper.toFlowOrigin(params.buybackFlowType)?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    )

    val uiState = MutableLiveData<FunctionalityUiState>()
    override val navigationEvents = MutableLiveData<NextParam?>()
    private val loadingState = MutableLiveData<Boolean>()

    // The step shows its form's first question; first() throws on a form without questions.
    private val question = params.form.questions.first()
    private val checked = question.options.filter { it.isSelected }.toMutableSet()
    private var submitted = false

    override fun getScreenEvent() = screenViewEvent

    override fun getStore() = uiState

    override fun getLoadingState() = loadingState

    override fun setCallback(toastData: BmToastData) {
        c_2.n0(this, toastData)
    }

    init {
        showState()
        viewModelScope.launch {
            navigation.stateFlow.collect {
                loadingState.setValue(false)
                navigationEvents.setValue(null)
                submitted = false
            }
        }
    }

    private fun showState() {
        uiState.value = FunctionalityUiState(
            title = question.title,
            description = question.subTitleList.joinToString("\n").ifEmpty { null },
            items = question.options.map { option ->
                CheckboxItem(option.label, option in checked) { isChecked -> onToggled(option, isChecked) }
            },
            isNextEnabled = checked.isNotEmpty(),
            onNext = ::onNext,
        )
    }

    private fun onToggled(option: BuybackQuestionOption, isChecked: Boolean) {
        if (isChecked) checked += option else checked -= option
        showState()
    }

    /**
     * Each checked option but the last is submitted without moving on (requestQuestions); the
     * last one is the answer the funnel moves on with. Only the first tap is honoured until the funnel answers.
     */
    private fun onNext() {
        if (submitted || checked.isEmpty()) return
        submitted = true
        loadingState.value = true
        val options = question.options.filter { it in checked }
        viewModelScope.launch {
            options.dropLast(1).forEach { navigation.requestQuestions(question, it) }
            navigationEvents.value = NextParam(question, options.last())
        }
    }
}

/** The functionality step's rows: one per option label; a row changes when it is checked or unchecked. */
@Suppress("UNCHECKED_CAST")
val CheckboxDiff = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as CheckboxItem).label == (newItem as CheckboxItem).label

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as CheckboxItem).checked == (newItem as CheckboxItem).checked
}
