package app.funnel.step

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.cart.util.AddressFormErrorMapper
import app.coroutines3.To
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.funnel.destinations.ImagesViewerDestination
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import app.nav.context.NavDirectionContext
import app.nav.context.EventHandler
import app.palette.StyleResources
import app.params.AnalyticsParameter
import app.recommendations.ImagesViewerParameters
import app.screen.state.QuestionPageModel
import app.ui.feedback.BmToastData
import buyback.categories.BaseScreenViewModel
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionKey
import buyback2.BuybackQuestionOption
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.quiz.QuestionItemUIState

/** The question step as its page shows it: one row per question of the step. */
data class StepQuestionStepUiState(val items: List<QuestionItemUIState>)

/**
 * A question step of the questions funnel (written from StepQuestionStepFragment and the
 * lost option kinds; the original is lost): each question of the step with its options. An
 * answer to an earlier question is submitted as it is chosen; the answer to the last question
 * moves the funnel on.
 */
internal class StepQuestionStepViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    override val params: QuestionParams,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel(), QuestionPageModel, QuestionOptionActions {

    private val screenViewEvent = ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_QUESTION.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            AddressFormErrorMapper.toFlowOrigin(params.buybackFlowType)?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    )

    val uiState = MutableLiveData<StepQuestionStepUiState>()
    override val navigationEvents = MutableLiveData<NextParam?>()
    private val loadingState = MutableLiveData<Boolean>()

    // The pre-selected option of each question counts as its answer.
    private val answers: MutableMap<BuybackQuestionKey, BuybackQuestionOption> =
        params.form.questions.mapNotNull { q -> q.options.firstOrNull { it.isSelected }?.let { q.key to it } }
            .toMap().toMutableMap()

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
            }
        }
    }

    private fun showState() {
        uiState.value = StepQuestionStepUiState(
            params.form.questions.map { question ->
                questionItem(question) { option -> answers[question.key] == option }
            }
        )
    }

    /** An option was chosen (DeferredAction kind 2): only a changed answer to an earlier question is stored and submitted. */
    override fun onOptionSelected(question: BuybackQuestion, option: BuybackQuestionOption) {
        if (answers[question.key] == option && question.key != params.form.questions.last().key) return
        answers[question.key] = option
        showState()
        val last = params.form.questions.last()
        if (question.key == last.key) {
            // Moves on once every question of the step has an answer.
            if (params.form.questions.all { answers.containsKey(it.key) }) {
                loadingState.value = true
                navigationEvents.value = NextParam(question, option)
            }
        } else {
            viewModelScope.launch { navigation.requestQuestions(question, option) }
        }
    }

    /** An option's image was tapped (DispatchingFunction0 kind 29): options without an image open nothing. */
    @Suppress("UNCHECKED_CAST")
    override fun openImage(option: BuybackQuestionOption) {
        val image = option.image ?: return
        viewModelScope.launch {
            // The viewer gets a single-image list that starts at index 0.
            (navigation.getStateStore() as MutableSharedFlow<EventHandler>).emit(
                To(ImagesViewerDestination(ImagesViewerParameters(listOf(image), StyleResources.AppTheme_White, 0, null), NavDirectionContext()))
            )
        }
    }
}

/** The question step's rows, told apart by their question key; a row changes with its content. */
val QuestionItemDiff = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as QuestionItemUIState).key == (newItem as QuestionItemUIState).key

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
