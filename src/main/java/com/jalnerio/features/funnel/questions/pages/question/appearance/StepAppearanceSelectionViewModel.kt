package com.jalnerio.features.funnel.questions.pages.question.appearance

import androidx.lifecycle.LiveData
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
import app.funnel.step.QuestionOptionActions
import app.funnel.step.questionItem
import app.nav.context.EventHandler
import app.nav.context.NavDirectionContext
import app.palette.StyleResources
import app.params.AnalyticsParameter
import app.recommendations.ImagesViewerParameters
import app.screen.state.QuestionPageModel
import app.ui.feedback.BmToastData
import app.util3.RevolveButtonViewState
import buyback.categories.BaseScreenViewModel
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import com.bumptech.glide.c_2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import screen.ScreenDataHolder
import ui.quiz.StepQuestionsUiState

/**
 * The appearance step of the questions funnel (written from StepAppearanceSelectionFragment; the
 * original is lost): one question whose options the page shows on a slider, with a next button
 * that sends the chosen option to the funnel.
 */
internal class StepAppearanceSelectionViewModel(
    private val navigation: BuybackQuestionsFunnelProxyImpl,
    override val params: QuestionParams,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel(), QuestionPageModel, ScreenDataHolder<StepQuestionsUiState>, QuestionOptionActions {

    private val screenViewEvent = ScreenViewEvent(
        listOfNotNull(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.BUYBACK_QUESTION.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.BUYBACK.value),
            AddressFormErrorMapper.toFlowOrigin(params.buybackFlowType)?.let { AnalyticsParameter(AnalyticsProperty.JOURNEY, it.value) }
        )
    )

    private val uiState = MutableLiveData<StepQuestionsUiState>()
    override val data: LiveData<StepQuestionsUiState> get() = uiState
    override val navigationEvents = MutableLiveData<NextParam?>()
    private val loadingState = MutableLiveData<Boolean>()

    // The pre-selected option counts as the answer until the user picks one on the slider.
    private var answer: Pair<BuybackQuestion, BuybackQuestionOption>? =
        params.form.questions.firstNotNullOfOrNull { q -> q.options.firstOrNull { it.isSelected }?.let { q to it } }

    override fun getScreenEvent() = screenViewEvent

    override fun getStore(): LiveData<StepQuestionsUiState> = uiState

    override fun getLoadingState() = loadingState

    override fun setCallback(toastData: BmToastData) {
        c_2.n0(this, toastData)
    }

    init {
        // The page redraws (and replays its tutorial) on each state, so the state is set once; the
        // slider shows the user's picks itself.
        uiState.value = StepQuestionsUiState(
            // Guess: the slider tutorial plays while the question has no answer yet.
            shouldShowTutorial = answer == null,
            stepTitle = params.form.step?.title,
            progression = params.progression,
            nextButton = RevolveButtonViewState(isEnabled = answer != null, isVisible = true, onClick = ::onNext),
            questions = ArrayList(params.form.questions.map { question ->
                questionItem(question) { option -> option.isSelected }
            }),
            description = null,
            infoBlockUiState = null,
        )
        viewModelScope.launch {
            navigation.stateFlow.collect {
                loadingState.setValue(false)
                navigationEvents.setValue(null)
            }
        }
    }

    /** An option was picked on the slider (DeferredAction kind 2): it becomes the answer. */
    override fun onOptionSelected(question: BuybackQuestion, option: BuybackQuestionOption) {
        answer = question to option
    }

    /** The next button: the answer goes to the funnel, which opens the next step. */
    private fun onNext() {
        val (question, option) = answer ?: return
        loadingState.value = true
        navigationEvents.value = NextParam(question, option)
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
