/*
 * Keeps a working copy of the review questions, shows the non-MAIN ones as rateable items and
 * enables the validate button only when every question has a non-zero rating. Each rating replaces
 * the list, rebuilds the items and recomputes the CTA. Validating sends an analytics event,
 * submits in viewModelScope with a loading CTA, then posts a success result or an error message.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.details

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import gg0.QuestionRatedEvent
import gg0.ScreenEventChannel
import gg0.ValidateCtaClickedEvent
import ig0.SubmitReviewCollection
import jg0.ReviewCollectionQuestionMapper
import kg0.QuestionItem
import kotlinx.coroutines.launch
import lg0.CtaState
import app.resources10.StringResourceIds as AccountStrings
import ng0.ReviewCollectionResult
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tl.MessageModel
import tt.ReviewCollectionDestination
import zi.ReviewCollectionQuestion
import zi.ReviewCollectionQuestionType

internal class ReviewCollectionDetailsStepViewModelImpl(
    private val submitReviewCollection: SubmitReviewCollection,
    override val analytics: AnalyticsRouter,
    private val navParam: ReviewCollectionDestination.ReviewCollectionArgs,
    private val mapper: ReviewCollectionQuestionMapper,
    private val resources: Resources,
) : ReviewCollectionDetailsStepViewModel() {

    override val screenEvents: ScreenEventChannel = ScreenEventChannel()
    override val navigationEvents: MutableLiveData<Resource<MessageModel>> = MutableLiveData()
    override val reviewQuestions: MutableLiveData<List<QuestionItem>> = MutableLiveData()
    override val submitResult: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    /**
     * Starts from the navigation arguments, so ratings already present there decide whether the
     * CTA starts enabled.
     */
    private var questions: List<ReviewCollectionQuestion> = navParam.questions

    override val ctaState: MutableLiveData<CtaState> = MutableLiveData()

    init {
        buildQuestionItems()
        ctaState.value = CtaState(
            isEnabled = areAllQuestionsAnswered(),
            isLoading = false
        )
    }

    override fun onValidateCtaClicked() {
        // Clicks do nothing until every question, MAIN type included, has a non-zero rating.
        if (!areAllQuestionsAnswered()) return
        // Computed once before launching, so the analytics event and the success result carry the
        // same value.
        val overallRating = submitReviewCollection.computeOverallRating(questions)
        dispatchEvent(ValidateCtaClickedEvent(overallRating))

        viewModelScope.launch {
            // The button stays enabled while loading; only the loading flag changes around the
            // suspend call.
            ctaState.value = CtaState(isEnabled = true, isLoading = true)
            val result = submitReviewCollection.submit(
                reviewCollectionId = navParam.reviewCollectionId,
                token = navParam.token,
                questions = questions
            )
            ctaState.value = CtaState(isEnabled = true, isLoading = false)
            // A null from getOrNull leads to the generic error title and subtitle instead of a
            // success result.
            result.getOrNull()
                ?.let { reviewCollectionResource ->
                    postResult(
                        submitResult,
                        ReviewCollectionResult.Success(
                            reviewCollectionId = navParam.reviewCollectionId,
                            reviewCollectionToken = navParam.token,
                            reviewId = reviewCollectionResource.id,
                            overallRating = overallRating
                        )
                    )
                }
                ?: showErrorMessage(
                    resources.getString(AccountStrings.error_state_card_subtitle),
                    resources.getString(AccountStrings.error_state_card_title)
                )
        }
    }

    /**
     * A rating of 0 means unanswered; an empty list counts as fully answered.
     */
    private fun areAllQuestionsAnswered(): Boolean = questions.none { it.rating == 0 }

    private fun buildQuestionItems() {
        // MAIN questions are never shown as items but still count for submission and the answered
        // check.
        reviewQuestions.value = questions
            .filter { it.type != ReviewCollectionQuestionType.MAIN }
            .map { question -> mapper.toItem(question) { type, rating -> onRate(type, rating) } }
    }

    private fun onRate(type: ReviewCollectionQuestionType, rating: Float) {
        // Truncates toward zero, so 3.7 becomes 3 and 0.5 becomes 0, leaving the question
        // unanswered.
        val ratingInt = rating.toInt()
        dispatchEvent(QuestionRatedEvent(ratingInt, type))
        // Every question of the rated type gets the new rating.
        questions = questions.map { question ->
            if (question.type == type) question.copy(rating = ratingInt) else question
        }
        // Rebuilt so the items show the new rating and carry fresh onRate callbacks.
        buildQuestionItems()
        ctaState.value = CtaState(
            isEnabled = areAllQuestionsAnswered(),
            isLoading = false
        )
    }
}
