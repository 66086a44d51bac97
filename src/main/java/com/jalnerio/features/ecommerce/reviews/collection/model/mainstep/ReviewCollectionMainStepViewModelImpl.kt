/*
 * Runs the main step of a review collection screen. On creation it loads the review form, keeps
 * the rating and comment the user enters, and exposes them to the UI through LiveData. The
 * LiveData covers screen state, the submit button, a rating description text, loading events and
 * screen navigation. Each rating or comment change recomputes the submit button. Submitting sends
 * the stored main question with the current rating and comment and closes the screen on success. A
 * low rating can open a follow-up screen once per instance.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.mainstep

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ap.emitEvent
import cs0.ScreenData
import cs0.ScreenResult
import event.SingleUseEvent as Resource
import fg0.ReviewsLogger
import gg0.RatingEvent
import gg0.ResultHolderImpl
import gg0.ReviewCollectionEvent
import ig0.FetchReviewCollectionUseCase
import ig0.GetLegalLinks
import ig0.SubmitReviewCollectionUseCase
import jg0.ReviewCollectionMapper
import kotlinx.coroutines.launch
import lg0.SubmitButtonState
import ng0.ReviewDestination
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter as Analytics
import pp0.ResultHolder
import pr0.logError
import pr0.logWarning
import pu.GetLoggedUser
import tl.MessageModel
import tt.ScreenDirection
import app.serialization.LiveDataUtils
import zi.AnalyticsRouter
import zi.QuestionType

class ReviewCollectionMainStepViewModelImpl(
    private val fetchReviewCollectionUseCase: FetchReviewCollectionUseCase,
    private val submitReviewCollection: SubmitReviewCollectionUseCase,
    private val navParam: ScreenDirection.ReviewCollection,
    private val mapper: ReviewCollectionMapper,
    private val resources: Resources,
    private val analytics: Analytics,
    private val getLoggedUser: GetLoggedUser,
    private val getLegalLinks: GetLegalLinks,
) : ReviewCollectionMainStepViewModel() {

    private val resultHolder: ResultHolderImpl = ResultHolderImpl()
    private val errorLiveData: MutableLiveData<String> = MutableLiveData()
    private val loadingLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    /**
     * Starts as Loading so the UI shows a loading state until the first fetch sets a mapped or
     * error state.
     */
    private val uiStateLiveData: MutableLiveData<ReviewCollectionMainStepState> =
        MutableLiveData(ReviewCollectionMainStepState.Loading)
    private val submitButtonState: MutableLiveData<SubmitButtonState> =
        MutableLiveData()
    private val testResource: MutableLiveData<Resource<MessageModel>> =
        MutableLiveData()
    private val screenData: MutableLiveData<Resource<ScreenData>> =
        MutableLiveData()

    /**
     * Zero means no rating chosen yet, which keeps the submit button disabled.
     */
    private var rating = 0
    /**
     * Set after the first low-rating navigation and never cleared here, so later low ratings take
     * the loading-event branch instead.
     */
    private var ratingRequested = false
    /**
     * Stays null until a fetch succeeds; onRetry depends on it being set.
     */
    private var mainQuestion: AnalyticsRouter? = null
    private var comment: String = ""

    init {
        // The form load is awaited first, and the warning is logged only when there is neither a
        // logged user nor a token.
        viewModelScope.launch {
            loadReviewCollection()
            if (getLoggedUser() == null) {
                if (navParam.token == null) {
                    ReviewsLogger.logWarning("The user is not logged in and there is no token.")
                }
            }
        }
    }

    private suspend fun loadReviewCollection() {
        fetchReviewCollectionUseCase.invoke(navParam.id, navParam.token)
            .onSuccess { reviewCollection ->
                mainQuestion = reviewCollection.form.questions.firstOrNull {
                    it.type == QuestionType.MAIN
                }
                uiStateLiveData.value = mapper.map(
                    reviewCollection = reviewCollection,
                    navigateToPlayStore = {},
                    navigateToResults = {},
                )
            }
            .onFailure {
                // The logged user's email, or null when nobody is logged in, is handed to the
                // mapper to build the error state.
                val user = getLoggedUser()
                uiStateLiveData.value = mapper.mapError(user?.email, it)
            }
    }

    override fun getAnalytics(): Analytics = analytics

    override fun getReviewsLiveData(): MutableLiveData<SubmitButtonState> = submitButtonState

    override fun getLoadingLiveData(): MutableLiveData<Resource<Unit>> = loadingLiveData

    override fun getErrorLiveData(): MutableLiveData<String> = errorLiveData

    override fun onQueryChanged(comment: String) {
        this.comment = comment
        updateSubmitButton()
    }

    override fun getTestResource(): MutableLiveData<Resource<MessageModel>> {
        return testResource
    }

    override fun onRatingBarValueChanged(rating: Int, isRequested: Boolean) {
        trackEvent(RatingEvent(rating))
        // Maps the rating to its description text, e.g. 4 gives the "good" string; any value
        // outside 1 to 5, such as 0, posts null.
        errorLiveData.value = when (rating) {
            1 -> resources.getString(
                AccountStrings.review_collection_description_rating_naught
            )
            2 -> resources.getString(
                AccountStrings.review_collection_description_rating_bad
            )
            3 -> resources.getString(
                AccountStrings.review_collection_description_rating_neutral
            )
            4 -> resources.getString(
                AccountStrings.review_collection_description_rating_good
            )
            5 -> resources.getString(
                AccountStrings.review_collection_description_rating_excellent
            )
            else -> null
        }

        if (isRequested) {
            // A low rating opens the follow-up screen only once
            if (rating <= 3 && !ratingRequested) {
                ratingRequested = true
                viewModelScope.launch {
                    val result = LiveDataUtils.navigateForResult(
                        screenData,
                        ReviewDestination.ScreenEvent(rating, navParam.id),
                    )
                    // Only an Ok result from the follow-up screen closes this screen; any other
                    // result leaves it open.
                    if (result is ScreenResult.Ok) {
                        screenData.value = Resource(ScreenData.Close)
                    }
                }
            } else {
                emitEvent(null, loadingLiveData)
            }
        }
        // The rating is stored after the navigation branch, which reads the parameter rather than
        // this field.
        this.rating = rating
        updateSubmitButton()
    }

    override fun onRetry() {
        trackEvent(ReviewCollectionEvent(rating))

        // The submission is a copy of the main question carrying the current rating and comment,
        // sent as a one-element list.
        mainQuestion?.let { question ->
            val questionUi = question.copy(
                rating = rating,
                comment = comment,
            )
            viewModelScope.launch {
                submitReviewCollection.invoke(listOf(questionUi))
                    .onSuccess {
                        screenData.value = Resource(ScreenData.Close)
                    }
                    .onFailure {
                        showBanSnackbar(
                            sub = resources.getString(AccountStrings.error_state_card_subtitle),
                            title = resources.getString(AccountStrings.error_state_card_title)
                        )
                    }
            }
        } ?: run {
            // Without a main question nothing is submitted; the error is logged and the same error
            // snackbar as a failed submit is shown.
            ReviewsLogger.logError("Main question shouldn't be null when CTA is clicked")
            showBanSnackbar(
                sub = resources.getString(AccountStrings.error_state_card_subtitle),
                title = resources.getString(AccountStrings.error_state_card_title)
            )
        }
    }

    override fun retryLoadingPage() {
        // Repeats the form load without first resetting the UI state to Loading.
        viewModelScope.launch { loadReviewCollection() }
    }

    private fun updateSubmitButton() {
        // Example: rating 3 with comment " ok " trims to length 2 and stays disabled, while "good"
        // enables it; showLoading is always false here.
        submitButtonState.value = SubmitButtonState(
            isEnabled = rating > 0 && comment.trim().length >= 3,
            showLoading = false
        )
    }

    override fun getUiState(): LiveData<ReviewCollectionMainStepState> {
        return uiStateLiveData
    }

    override fun getScreenData(): MutableLiveData<Resource<ScreenData>> {
        return screenData
    }

    override fun getResultHolder(): ResultHolder = resultHolder
}
