/*
 * Drives the question page from the questionnaire passed in through params. On construction it
 * records each question's pre-selected answer and decides whether the sweepstake is shown. It then
 * publishes an initial QuestionState and starts observing submissions in viewModelScope. The
 * questionnaire and selectedAnswers are private state that these steps prepare before the view
 * model is handed to buildInitialState and observeSubmissions. An uncaught failure in the
 * submission coroutine is logged and shown as the default error message.
 */
package com.jalnerio.features.funnel.questions.pages.question.model

import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ig1.J
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import logging.LogTag
import logging.Logger
import messagemodel.MessageModel
import questionflow.buildInitialState
import questionflow.observeSubmissions
import questionmapping.mapPageType
import questionnairemodel.Answer
import questionnairemodel.QuestionId
import questionnairemodel.Questionnaire
import questionnairemodel.SweepstakeTypes
import questionnavigation.AnalyticsRouter
import questionnavigation.QuestionParams
import questionstate.QuestionState
import questiontracking.QuestionScreenEvent
import event.SingleUseEvent as Resource
import screen.ScreenData
import signal.EventSignal
import app.resources10.StringResourceIds as AccountStrings

class QuestionViewModelImpl(
    private val navigation: AnalyticsRouter,
    private val params: QuestionParams,
    private val res: Resources,
    override val analytics: Analytics,
) : QuestionViewModel() {

    /**
     * This holder is private, so only this class can publish a new QuestionState; callers see it
     * only through the read-only state view.
     */
    private val stateLiveData: MutableLiveData<QuestionState> = MutableLiveData()
    override val state: LiveData<QuestionState>
        get() = stateLiveData

    override val navigationLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val events: MutableLiveData<Resource<MessageModel>> = MutableLiveData()

    /**
     * Built once at construction from the brand id, the initial questionnaire's questions and the
     * platform type, so it does not follow later changes to questionnaire.
     */
    override val screenEvent = QuestionScreenEvent(
        mapPageType(params.brandId),
        J(params.initialQuestionnaire.questions).id,
        params.platformType,
    )

    private var questionnaire: Questionnaire = params.initialQuestionnaire
    /**
     * Keyed by QuestionId, so each question keeps at most one selected answer, and a later write
     * for the same id replaces the earlier one.
     */
    private val selectedAnswers = mutableMapOf<QuestionId, Answer>()
    private val submitSignal = EventSignal<Unit>()

    /**
     * Given to the launch in init, so a failure while observing submissions is logged under the
     * funnel tag and turned into the default error message with an empty second argument.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(LogTag.FUNNEL, exception)
            showErrorMessage(res.getString(AccountStrings.error_message_default), "")
        }
    }

    init {
        // Fills the map before this view model is passed to buildInitialState and
        // observeSubmissions.
        fillSelectedAnswers()
        // Both checks must hold: an ELIGIBLE sweepstake on any platform other than "smartphone"
        // gives false, and a null sweepstake gives false through the safe call.
        val showSweepstake = questionnaire.sweepstake?.type == SweepstakeTypes.ELIGIBLE &&
            params.platformType == "smartphone"
        setInitialState(this, buildInitialState(this, showSweepstake))

        viewModelScope.launch(exceptionHandler) {
            observeSubmissions(this@QuestionViewModelImpl)
        }
    }

    // Remembers the pre-selected answer of each question
    fun fillSelectedAnswers() {
        // Only the first answer with isSelected set counts for each question. Questions with none
        // are skipped, so any entry already stored for them is left as it was.
        questionnaire
            .questions
            .forEach { question ->
                question
                    .answers
                    .firstOrNull { it.isSelected }
                    ?.let { answer ->
                        selectedAnswers[QuestionId(question.id)] = answer
                    }
            }
    }
}
