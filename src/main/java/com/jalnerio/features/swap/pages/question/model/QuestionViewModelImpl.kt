/*
 * Drives the swap question page by building a pager and question list from the source type,
 * remembering one chosen option per question, and publishing state, navigation events and messages
 * through LiveData. On the main stack, each selection is sent to the repository and the reply
 * replaces the questions. For grouped questions, a selection either navigates at once or rebuilds
 * the state. Failures in the answer coroutine are logged and shown as the default error message.
 */
package com.jalnerio.features.swap.pages.question.model

import analytics.Pager
import analytics.TrackingDelegate
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.R
import event.SingleUseEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.Logger
import messages.UserMessage
import navigator.QuestionNavigator
import options.Option
import pager.CommonPager
import results.AnswerQuestionState
import state.QuestionPageState
import state.createPageState
import state.loadQuestions
import steps.toPagerStep
import swap.QuestionRepository
import swap.SourceType
import swapmodel.SwapQuestion
import swapmodel.SwapStep
import swappager.SwapPager

class QuestionViewModelImpl(
    private val questionRepository: QuestionRepository,
    private val source: SourceType,
    private val res: Resources,
    override val analytics: TrackingDelegate,
) : QuestionViewModel() {

    private val _pageState = MutableLiveData<QuestionPageState>()
    private val _events = MutableLiveData<Event<QuestionNavigator>>()
    private val _messages = MutableLiveData<Event<UserMessage>>()

    /**
     * The main stack always pages by question id and source stage, while a grouped question uses a
     * one-page CommonPager only when its step is QUIZ.
     */
    private val _pager: Pager = when (source) {
        is SourceType.MainStack -> SwapPager(
            source.question.id,
            toPagerStep(source.stage())
        )
        is SourceType.GroupedQuestions -> source.question.run {
            if (step == SwapStep.QUIZ) {
                CommonPager(1)
            } else {
                SwapPager(question.id, toPagerStep(source.stage()))
            }
        }
    }

    /**
     * Holds the stack's current questions or just the single grouped question, and is replaced
     * after each loaded answer on the main stack.
     */
    private var questions: List<SwapQuestion> = when (source) {
        is SourceType.MainStack -> source.question.currentQuestions
        is SourceType.GroupedQuestions -> listOf(source.question)
    }

    /**
     * Keyed by question, so a new selection for the same question overwrites the previous one.
     */
    private val selectedOptions = mutableMapOf<SwapQuestion, Option>()

    // Logs the failure and shows the default error message
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.error(exception)

        val message = res.getString(R.string.error_message_default)
        showError(message)
    }

    override val events: LiveData<Event<QuestionNavigator>>
        get() = _events

    override val pageState: LiveData<QuestionPageState>
        get() = _pageState

    override val messages: LiveData<Event<UserMessage>>
        get() = _messages

    override val pager: Pager
        get() = _pager

    /**
     * Default options are stored before the first state is built from this view model, and loading
     * then runs in the view model scope.
     */
    init {
        selectDefaultOptions()
        setState(createPageState(this))
        viewModelScope.launch { loadQuestions(this@QuestionViewModelImpl) }
    }

    /**
     * Navigates only when a first question exists and has a selected option, otherwise returns
     * silently; later questions in the list are ignored.
     */
    fun emitNextStep() {
        val question = questions.firstOrNull() ?: return
        val selectedOption = selectedOptions[question] ?: return

        navigateTo(
            _events,
            QuestionRepository.NextStep(
                question,
                selectedOption
            )
        )
    }

    fun onOptionSelected(
        question: SwapQuestion,
        option: Option,
    ) {
        selectedOptions[question] = option

        if (source is SourceType.MainStack) {
            // Hides the button while the answer is pending; if no state has been posted yet, this
            // call changes nothing.
            updateNextButton(enabled = true, visible = false)

            viewModelScope.launch(exceptionHandler) {
                val result = questionRepository.answer(question, option)
                if (result is AnswerQuestionState.Loaded) {
                    questions = result.question.currentQuestions
                    // Clearing first means the only selections left come from the new list's
                    // defaults.
                    selectedOptions.clear()
                    selectDefaultOptions()
                    setState(createPageState(this@QuestionViewModelImpl))

                    // The button is enabled after a new answer, and is shown only when the reply
                    // marks the last diagnostic step.
                    updateNextButton(enabled = true, visible = result.question.isLastDiagnosticStep)
                }
            }
        } else {
            // For grouped questions, a LIST presentation moves on straight away with the option
            // just stored.
            if (question.presentation.type == SwapQuestion.Presentation.Type.LIST) {
                emitNextStep()
            } else {
                setState(createPageState(this))
            }
        }
    }

    fun selectDefaultOptions() {
        questions.forEach { question ->
            question.question.options.firstOrNull { it.isDefault }?.let { option ->
                selectedOptions[question] = option
            }
        }
    }

    fun updateNextButton(
        enabled: Boolean,
        visible: Boolean?,
    ) {
        // Reads the current state through a cast and returns unchanged when none is set. A null
        // visible keeps the old value, so visible=null on a shown button leaves it shown.
        val currentData = (pageState as? MutableLiveData<*>)?.value as? QuestionPageState ?: return
        setState(
            currentData.copy(
                nextButton = currentData.nextButton.copy(
                    enabled = enabled,
                    visible = visible ?: currentData.nextButton.visible
                )
            )
        )
    }
}
