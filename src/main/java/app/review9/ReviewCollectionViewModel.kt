/*
 * Drives a multi-step review form whose steps are kept in an ordered map from section to its
 * questions, walked by a zero-based index with currentStep always set to the key at that index. UI
 * events edit the questions of the current step by replacing its list in the map, then call
 * refreshUiState, which rebuilds the whole screen state from the map: progress, button validity,
 * titles, hints and file lists. Submitting sends the current answers remotely; on success the
 * index moves forward, or the confirmation screen opens after the last step. Back and Skip move
 * the index without submitting. Screen views and taps are reported to analytics with a one-based
 * step position.
 */
package app.review9

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events.ScreenViewEvent
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import kotlinx.collections.immutable.toImmutableList
import app.common.ErrorView
import app.dispatch4.LambdaDispatcher
import app.flow5.UserRepositoryProvider
import app.image.UrlImageResource
import app.logging.util.info
import app.navigation.navigateBack
import navigation.navigateTo
import app.network6.FetchReviewCollectionUseCase
import app.network6.Marker
import app.network6.RemoteDataSource
import app.resources10.StringResourceIds
import app.review.params.OrderLineStepParams
import app.review6.FileUploadQuestion
import app.review6.RatingBarQuestion
import app.review6.ReviewCollectionStep
import app.review6.ReviewCriterion
import app.review6.ReviewProductInfo
import app.review6.ReviewRatingCriterion
import app.review6.ReviewSection
import app.review6.ReviewSource
import app.review6.TextAreaQuestion
import app.review6.UploadedFiles
import app.reviews.resources.ReviewsFeatureModule
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.T1_2
import document.DocumentAction
import document.RevolveDocumentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import media.MediaType
import reviews.navigation.ConfirmationNavigable

/**
 * Implements RemoteDataSource by forwarding its members to reviewCollectionAttachment, so calls to
 * them on this view model go to that injected object.
 */
class ReviewCollectionViewModel(
    internal val navParam: OrderLineStepParams,
    internal val fetchReviewCollection: FetchReviewCollectionUseCase,
    private val submitNewReviewCollection: Marker,
    internal val mapper: ReviewCollectionUiMapper,
    private val resources: Resources,
    internal val getLoggedUser: UserRepositoryProvider,
    internal val reviewCollectionAttachment: RemoteDataSource,
    override val analytics: AnalyticsRouter,
    savedState: SavedStateHandle,
) : ReviewCollectionBaseViewModel(), RemoteDataSource by reviewCollectionAttachment {
    /**
     * Set by sendScreenEvent right after dispatch; stays null until a step has been shown.
     */
    override var lastScreenEvent: ScreenViewEvent? = null

    // Internal state
    private val source = navParam.source
    /**
     * Null until a step is chosen. Every change of the index also resets this to
     * questionsByStep.keys.elementAt(index), so the two stay in step; while it is null, most event
     * handlers do nothing.
     */
    internal var currentStep: ReviewSection? = null
    /**
     * Feeds the product header on the first step and the confirmation screen; if it is still null
     * at the last step, goToNextStep does not navigate at all.
     */
    internal var orderLine: ReviewProductInfo? = null
    /**
     * Stays 0.0 until a submission succeeds, then holds the value that call returned; it is passed
     * on to the confirmation screen.
     */
    private var lastRating = 0.0
    /**
     * Insertion order matters: step n is keys.elementAt(n), and the map size is the step count
     * used for progress and the last-step check.
     */
    internal var questionsByStep = LinkedHashMap<ReviewSection, MutableList<ReviewCriterion>>()
    // Help Center modal visibility, kept in the saved state
    private val helpCenterModalState = T1_2(savedState, false)
    /**
     * Read and written only by the rating handler, so the help center modal is launched at most
     * once per saved state.
     */
    private var helpCenterModalAlreadyOpened: Boolean by helpCenterModalState

    // Navigation Events
    private val _navigationEventChannel = MutableLiveData<Any>()
    /**
     * Same LiveData that navigateBack and navigateTo post to, exposed for the screen to observe.
     */
    val navigationEvent: MutableLiveData<Any> = _navigationEventChannel

    // UI State (StateFlow properties)
    private val _index = MutableStateFlow(0)
    /**
     * Exposes the zero-based step index; analytics add one, so index 0 is reported as step
     * position 1.
     */
    override val stateFlow = _index

    private val _pendingStepIntId = MutableStateFlow<ReviewCollectionLegalText?>(null)
    override val eventFlow = _pendingStepIntId

    /**
     * Starts from mapNavBarUiState(null) before any step is known; replaced with the current
     * step's header whenever refreshUiState runs with updateStepHeader set.
     */
    private val _navBarUiState = MutableStateFlow<ReviewCollectionNavBarUIState?>(mapper.mapNavBarUiState(null))
    override val loadingFlow = _navBarUiState

    /**
     * Starts as LoadingState; refreshUiState replaces it with a SuccessState, and setButtonLoading
     * only edits it once it is a SuccessState.
     */
    private val _screenState = MutableStateFlow<SupportScreenBase>(LoadingState)
    override val errorFlow = _screenState

    // One-off UI events
    private val _uiEventChannel = MutableLiveData<Any>()
    /**
     * Hands out the LiveData for one-off UI events.
     */
    override fun getLoadingState(): MutableLiveData<Any> = _uiEventChannel

    /**
     * Loading runs in viewModelScope, so it is cancelled when the view model is cleared; the
     * opening is logged at once, without waiting for the load.
     */
    init {
        viewModelScope.launch { LoadReviewFormCoroutine(this@ReviewCollectionViewModel).run() }

        ReviewsFeatureModule.reviews.info(
            "Review collection opened",
            null,
            LambdaDispatcher(navParam.origin, 12, navParam.source) as (app.logging.util.LogParameters) -> Unit
        )
    }

    /**
     * Reports a screen view for the current step with its one-based position, its formatted name
     * and the origin of the navigation.
     */
    override fun sendScreenEvent() {
        // Before a step is selected nothing is sent, so calls made ahead of loading are no-ops.
        val currentStepValue = currentStep ?: return

        // For example, index 1 is reported as position 2.
        val currentPosition = stateFlow.value + 1
        val stepName = currentStepValue.formattedName

        val origin = ErrorView.originName(navParam.origin)
        val params = listOf(
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                AppScreen.REVIEW_PAGE.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.REVIEW_FORM.value
            ),
            AnalyticsParameter(AnalyticsProperty.STEP_POSITION, currentPosition),
            AnalyticsParameter(AnalyticsProperty.STEP_NAME, stepName),
            AnalyticsParameter(AnalyticsProperty.ORIGIN, origin)
        )

        val screenEvent = ScreenViewEvent(params)
        dispatchScreenEvent(screenEvent)
        lastScreenEvent = screenEvent
    }

    /**
     * Every editing branch builds a new question list, stores it under the same key, and then
     * rebuilds the UI state; no question object is changed in place.
     */
    override fun onUiEvent(event: SupportListener) {
        when (event) {
            is SubmitStepUiEvent -> {
                // Ignored when there is no current step. The button spinner is shown before the
                // coroutine starts the network work.
                getCurrentStepWithQuestions()?.let { (stepId, questions) ->
                    setButtonLoading(true)

                    val files = questions.filterIsInstance<FileUploadQuestion>()
                    // Only flags whether the step has any file question; the count itself is left
                    // to countAttachmentsAndSubmit.
                    val needsAttachmentCount = files.isNotEmpty()

                    viewModelScope.launch {
                        countAttachmentsAndSubmit(needsAttachmentCount, stepId, questions)
                    }
                }
            }
            is BackUiEvent -> {
                // At index 0, Back leaves the form; otherwise it steps back with a header refresh
                // and a new screen view. For example, index 2 becomes 1 and currentStep becomes
                // keys.elementAt(1).
                if (_index.value > 0) {
                    _index.value = _index.value - 1
                    currentStep = questionsByStep.keys.elementAt(_index.value)
                    refreshUiState(true)
                    sendScreenEvent()
                } else {
                    _navigationEventChannel.navigateBack()
                }
            }
            is UpdateRatingUiEvent -> {
                val rating = event.value
                getCurrentStepWithQuestions()?.let { (stepId, questions) ->
                    val targetQuestionId = event.questionId

                    // Only the rating question whose id matches is rebuilt with the new value;
                    // text areas, file uploads and other rating bars are kept as they are.
                    val updatedQuestions = questions.map { question ->
                        when (question) {
                            is RatingBarQuestion -> {
                                if (question.questionId == targetQuestionId) RatingBarQuestion(
                                    question.questionId,
                                    question.required,
                                    rating
                                ) else question
                            }
                            else -> question
                        }
                    }

                    // Replacing the value under an existing key keeps that key's place in the map,
                    // so step order is unchanged.
                    questionsByStep[stepId] = updatedQuestions.toMutableList()

                    refreshUiState()

                    val currentPosition = stateFlow.value + 1
                    val stepFormattedName = stepId.formattedName

                    val params = listOf(
                        AnalyticsParams.screenName(AppScreen.REVIEW_PAGE),
                        AnalyticsParams.screenCategory(ScreenName.REVIEW_FORM),
                        AnalyticsParams.tapName(UiActionEvent.RATING),
                        AnalyticsParams.stepPosition(currentPosition),
                        AnalyticsParams.stepName(stepFormattedName),
                        AnalyticsParameter(AnalyticsProperty.REVIEW_RATE, rating.toInt()),
                        AnalyticsParameter(AnalyticsProperty.QUESTION_ID, targetQuestionId.formattedName)
                    )

                    // REVIEW_RATE is logged as rating.toInt(), so 3.5 is reported as 3.
                    ComponentHelpers.sendScreenEvent(this, ScreenTapEvent(params))

                    // Fires only for the main rate at 3 or below, and only while the flag is
                    // unset; the flag is set before launching. For example, rating 3 and then 2
                    // launch once, and rating 4 never launches.
                    if (targetQuestionId == ReviewRatingCriterion.MAIN_RATE && rating <= 3f && !helpCenterModalAlreadyOpened) {
                        helpCenterModalAlreadyOpened = true
                        viewModelScope.launch { stepProgressCoroutine(rating) }
                    }
                }
            }
            is UpdateTextAreaUiEvent -> {
                val text = event.value
                getCurrentStepWithQuestions()?.let { (stepId, questions) ->
                    val updatedQuestions = questions.map { question ->
                        when (question) {
                            is TextAreaQuestion -> {
                                // The text is stored as typed; the at-least-3-characters rule for
                                // required text areas is applied later, in refreshUiState.
                                if (question.questionId == event.questionId) {
                                    TextAreaQuestion(
                                        question.questionId,
                                        question.required,
                                        text
                                    )
                                } else question
                            }
                            else -> question
                        }
                    }
                    questionsByStep[stepId] = updatedQuestions.toMutableList()

                    refreshUiState()
                }
            }
            is AddDocumentUiEvent -> {
                // Adding files is handed to pickedFilesCoroutine together with the event.
                viewModelScope.launch { pickedFilesCoroutine(event) }
            }
            is DeleteDocumentUiEvent -> {
                val fileId = event.fileId
                val questionId = event.questionId

                getCurrentStepWithQuestions()?.let { (stepId, questions) ->
                    val updatedQuestions = questions.map { question ->
                        when (question) {
                            is FileUploadQuestion -> {
                                if (question.questionId == questionId) {
                                    val currentFiles = question.value

                                    // fileId is matched against both file uuids and image ids, and
                                    // its error entry is dropped too, so removing a failing file
                                    // stops it from blocking the button.
                                    val newFiles = currentFiles.files.filterNot { it.uuid == fileId }
                                    val newImages = currentFiles.images.filterNot { it.id == fileId }

                                    val newErrors = currentFiles.errors.toMutableMap()
                                    newErrors.remove(fileId)

                                    val newStateValue =
                                        UploadedFiles.create(newImages, newFiles, newErrors)
                                    question.copy(value = newStateValue)
                                } else question
                            }
                            else -> question
                        }
                    }

                    questionsByStep[stepId] = updatedQuestions.toMutableList()

                    val currentPosition = stateFlow.value + 1
                    val stepFormattedName = stepId.formattedName

                    ComponentHelpers.sendScreenEvent(this, ScreenTapEvent(listOf(
                        AnalyticsParams.screenName(AppScreen.REVIEW_PAGE),
                        AnalyticsParams.screenCategory(ScreenName.REVIEW_FORM),
                        AnalyticsParams.tapName(UiActionEvent.DELETE_FILE),
                        AnalyticsParams.stepPosition(currentPosition),
                        AnalyticsParams.stepName(stepFormattedName)
                    )))
                }
                // Runs outside the let; with no current step, refreshUiState returns early anyway.
                refreshUiState()
            }
            is SkipStepUiEvent -> {
                // Logs only when a step is selected but always calls goToNextStep, which moves on
                // without submitting this step's answers.
                currentStep?.let { step ->
                    val currentPosition = stateFlow.value + 1
                    val params = listOf(
                        AnalyticsParams.screenName(AppScreen.REVIEW_PAGE),
                        AnalyticsParams.screenCategory(ScreenName.REVIEW_FORM),
                        AnalyticsParams.tapName(UiActionEvent.SKIP_STEP),
                        AnalyticsParams.stepPosition(currentPosition),
                        AnalyticsParams.stepName(step.formattedName)
                    )
                    ComponentHelpers.sendScreenEvent(this, ScreenTapEvent(params))
                }
                goToNextStep()
            }
        }
    }

    // --- Helpers ---

    internal fun getCurrentStepWithQuestions(): Pair<ReviewSection, List<ReviewCriterion>>? {
        // Returns null when no step is selected or the selected step has no entry in the map;
        // callers then skip their work.
        val stepId = currentStep ?: return null
        val questions = questionsByStep[stepId] ?: return null
        return stepId to questions
    }

    // Moves to the next step, or to the confirmation screen after the last one
    private fun goToNextStep() {
        // With 3 steps, index 0 or 1 advances; at index 2 the flow goes to confirmation.
        if (_index.value < questionsByStep.size - 1) {
            _index.value = _index.value + 1
            currentStep = questionsByStep.keys.elementAt(_index.value)
            refreshUiState(true)
            sendScreenEvent()
        } else {
            val rating = lastRating

            // Navigates only when the order line has been loaded; otherwise the call does nothing.
            orderLine?.let { info ->
                navigateTo(
                    _navigationEventChannel,
                    ConfirmationNavigable(navParam.orderLineUUID, navParam.token, navParam.source, info, rating)
                )
            }
        }
    }

    /**
     * Keeps the button's label and enabled flag and replaces only the loading flag; does nothing
     * unless the screen is already a SuccessState, for example while it is still loading.
     */
    private fun setButtonLoading(isLoading: Boolean) {
        val currentState = _screenState.value
        if (currentState is SuccessState) {
            val currentBtn = currentState.buttonState
            val newBtnState = currentBtn.label
            val newBtn = ReviewCollectionButtonState(newBtnState, currentBtn.isEnabled, isLoading)

            val updatedSuccess = currentState.currentStep
            _screenState.value = SuccessState(currentState.stepProgress, updatedSuccess, newBtn)
        }
    }

    /**
     * Sends the step's answers together with the order line UUID, token and source. On success it
     * logs the submit tap with the returned rating, stores that rating and advances. On failure it
     * clears the spinner and passes error texts to c_2.k0.
     */
    suspend fun submitStepRating(
        currentStepId: ReviewSection,
        updatedQuestions: List<ReviewCriterion>,
        attachmentCount: Int?
    ) {
        submitNewReviewCollection.submitAttachments(
            navParam.orderLineUUID.value,
            navParam.token,
            source,
            updatedQuestions
        ).let { result ->
            result.onSuccess { rating ->
                val stepPosition = stateFlow.value + 1
                val stepName = currentStepId.formattedName
                val orderLineId = navParam.orderLineUUID
                val sourceName = source.sourceName

                val params = mutableListOf(
                    AnalyticsParams.screenName(AppScreen.REVIEW_PAGE),
                    AnalyticsParams.screenCategory(ScreenName.REVIEW_FORM),
                    AnalyticsParams.tapName(UiActionEvent.REVIEW_SUBMIT),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_RATE, rating),
                    AnalyticsParams.stepPosition(stepPosition),
                    AnalyticsParams.stepName(stepName),
                    AnalyticsParameter(AnalyticsProperty.ORDER_LINE_ID, orderLineId),
                    AnalyticsParameter(AnalyticsProperty.REVIEW_COLLECTION_SOURCE, sourceName)
                )
                // FILE_COUNT is added only when a count was given, so steps without file questions
                // can omit it.
                attachmentCount?.let {
                    params.add(AnalyticsParameter(AnalyticsProperty.FILE_COUNT, it))
                }

                ComponentHelpers.sendScreenEvent(this, ScreenTapEvent(params))

                // Stored before goToNextStep, so the confirmation screen, if it is reached,
                // receives this rating.
                lastRating = rating

                // The spinner is cleared indirectly here: when goToNextStep stays in the form,
                // refreshUiState builds a button with loading false. When it navigates to
                // confirmation, the button state is left loading.
                goToNextStep()
            }
            // A success has no exception and returns here, so only failures reach the error
            // handling below.
            result.exceptionOrNull() ?: return

            // On failure the index and the answers are left unchanged, so the same step can be
            // submitted again.
            setButtonLoading(false)

            val title = resources.getString(StringResourceIds.error_state_card_title)
            val message = resources.getString(StringResourceIds.error_state_card_subtitle)

            c_2.k0(this, message, title)
        }
    }

    /**
     * Rebuilds the full SuccessState from the map and the index; returns without change while no
     * step is selected.
     */
    internal fun refreshUiState(updateStepHeader: Boolean = false) {
        val pair = getCurrentStepWithQuestions() ?: return
        val (stepId, questions) = pair
        val totalSteps = questionsByStep.size
        val currentRatingIndex = _index.value

        val currentOrderLine = orderLine

        val buttonResources = mapper.resources
        val currentSource = source
        // For example, index 1 of 4 steps gives 2/4 = 0.5; the last step always gives 1.0.
        val progress = (currentRatingIndex + 1).toFloat() / totalSteps
        val isLastStep = (currentRatingIndex == totalSteps - 1)

        val nextString = if (isLastStep) {
            buttonResources.getString(StringResourceIds.review_collection_submit_cta)
        } else {
            buttonResources.getString(StringResourceIds.common_next)
        }

        // The button is enabled only if every question in the step passes; an optional question
        // always passes, except a file upload that has errors.
        val areAllQuestionsValid: Boolean = questions.all { question -> when (question) {
            is RatingBarQuestion -> {
                // A required rating of null or 0 fails; any other value passes.
                !question.required || (question.rating != null && question.rating != 0.0f)
            }
            is TextAreaQuestion -> {
                val value = question.value
                // A required text of "ok" (2 characters) fails, while "good" passes.
                !question.required || (value != null && value.length != 0 && value.length >= 3)
            }
            is FileUploadQuestion -> {
                val hasFiles = (question.value.images.size + question.value.files.size) > 0

                if (question.required && !hasFiles) {
                    false
                } else {
                    // Upload errors block the button even when the question is optional.
                    question.value.errors.isEmpty()
                }
            }
        } }
        val buttonState = ReviewCollectionButtonState(nextString, areAllQuestionsValid, false)

        val stringResolver = mapper.stringResolver
        val resources = stringResolver.resources

        // Only the section with ordinal 1 gets a step title; ordinals 0 and 2 get none, and any
        // higher ordinal throws NoWhenBranchMatchedException.
        val stepTitle = when (stepId.ordinal) {
            0, 2 -> null
            1 -> resources.getString(StringResourceIds.review_collection_step_2_title)
            else -> throw NoWhenBranchMatchedException()
        }

        // The product header is shown only on the first step, and only once the order line is
        // known.
        val productUiState = if (currentRatingIndex == 0 && currentOrderLine != null) {
            val i = currentOrderLine.imageURL
            ReviewCollectionProductUIState(
                currentOrderLine.title,
                UrlImageResource(i)
            )
        } else {
            null
        }

        val outputQuestions = ArrayList<QuestionState>()

        for (question in questions) {
            val ratingState = when (question) {
                is TextAreaQuestion -> {
                    val value = question.value ?: ""
                    val questionId = question.questionId

                    val hint = when (questionId) {
                        ReviewRatingCriterion.MAIN_COMMENT -> when (currentSource) {
                            ReviewSource.DEFAULT -> resources.getString(StringResourceIds.review_main_comment_placeholder)
                            ReviewSource.SOLVED_CLAIM -> resources.getString(StringResourceIds.review_form_textarea_placeholder_solved_claim)
                        }
                        else -> null
                    }
                    TextAreaState(value, hint)
                }
                is RatingBarQuestion -> {
                    val descriptionRes = if (question.questionId == ReviewRatingCriterion.MAIN_RATE) {
                        // toInt truncates, so 4.5 reads as good; a null or 0 rating gives an empty
                        // description. Rating bars other than the main rate get null.
                        when (question.rating?.toInt()) {
                            1 -> resources.getString(StringResourceIds.review_collection_description_rating_naught)
                            2 -> resources.getString(StringResourceIds.review_collection_description_rating_bad)
                            3 -> resources.getString(StringResourceIds.review_collection_description_rating_neutral)
                            4 -> resources.getString(StringResourceIds.review_collection_description_rating_good)
                            5 -> resources.getString(StringResourceIds.review_collection_description_rating_excellent)
                            else -> ""
                        }
                    } else {
                        null
                    }
                    RatingBarState(question.rating ?: 0f, descriptionRes)
                }
                is FileUploadQuestion -> {
                    val title = resources.getString(StringResourceIds.review_collection_photo_picker_title)
                    val helperText = resources.getString(StringResourceIds.review_collection_photo_picker_helper)
                    val seeMoreText = resources.getString(StringResourceIds.documents_list_see_more_button)
                    val value = question.value
                    // At most 5 items in total: 3 images plus 1 file can still take an upload, 5
                    // items cannot.
                    val isUploadable = (value.images.size + value.files.size) < 5

                    val imageDocs = value.images.map { imageItem ->
                        RevolveDocumentState(
                            imageUri = Uri.parse(imageItem.url),
                            filename = imageItem.fileName,
                            mimeType = MediaType.IMAGE,
                            id = imageItem.id,
                            actionType = DocumentAction.DELETE,
                            errorMessage = null
                        )
                    }
                    val fileDocs = value.files.map { fileItem ->
                        val fileError = value.errors[fileItem.uuid]
                        RevolveDocumentState(
                            imageUri = fileItem.uri,
                            filename = fileItem.fileName,
                            mimeType = fileItem.mimeType,
                            id = fileItem.uuid,
                            actionType = DocumentAction.DELETE,
                            errorMessage = fileError
                        )
                    }

                    // Already uploaded images are listed before picked files.
                    val reviewState = (imageDocs + fileDocs).toImmutableList()

                    FileUploadState(title, helperText, seeMoreText, isUploadable, reviewState)
                }
            }

            // The title is the criterion's own (the branches' order is the compiled switch map's, whose
            // case numbers the criterion's ordinal plus one had been read as: the photos were titled as the
            // appearance, the shipping as the photos).
            val questionTitle = when (question.getRating()) {
                // Only the main rate and main comment texts depend on the review source; every
                // other criterion uses a single fixed text.
                ReviewRatingCriterion.MAIN_RATE -> when (currentSource) {
                    ReviewSource.DEFAULT -> resources.getString(StringResourceIds.review_main_title)
                    ReviewSource.SOLVED_CLAIM -> resources.getString(StringResourceIds.review_main_title_solved_claim)
                }
                ReviewRatingCriterion.MAIN_COMMENT -> when (currentSource) {
                    ReviewSource.DEFAULT -> resources.getString(StringResourceIds.review_main_comment_title)
                    ReviewSource.SOLVED_CLAIM -> resources.getString(StringResourceIds.review_main_comment_title_solved_claim)
                }
                ReviewRatingCriterion.APPEARANCE -> resources.getString(StringResourceIds.review_aesthetic_appearance_title)
                ReviewRatingCriterion.OVERALL_PERF -> resources.getString(StringResourceIds.review_overall_performance_title)
                ReviewRatingCriterion.BATTERY -> resources.getString(StringResourceIds.review_battery_title)
                ReviewRatingCriterion.CAMERA -> resources.getString(StringResourceIds.review_camera_title)
                ReviewRatingCriterion.SHIPPING -> resources.getString(StringResourceIds.review_shipping_title)
                ReviewRatingCriterion.ACCESSORIES -> resources.getString(StringResourceIds.review_accessories_title)
                ReviewRatingCriterion.PACKAGING -> resources.getString(StringResourceIds.review_packaging_cleanliness_title)
                ReviewRatingCriterion.ATTACHMENTS -> resources.getString(StringResourceIds.review_photos_title)
            }

            // The same for the subtitle; the photos have none.
            val questionSubtitle = when (question.getRating()) {
                ReviewRatingCriterion.MAIN_RATE -> when (currentSource) {
                    ReviewSource.DEFAULT -> resources.getString(StringResourceIds.review_main_subtitle)
                    ReviewSource.SOLVED_CLAIM -> resources.getString(StringResourceIds.review_main_subtitle_solved_claim)
                }
                ReviewRatingCriterion.MAIN_COMMENT -> when (currentSource) {
                    ReviewSource.DEFAULT -> resources.getString(StringResourceIds.review_main_comment_subtitle)
                    ReviewSource.SOLVED_CLAIM -> resources.getString(StringResourceIds.review_main_comment_subtitle_solved_claim)
                }
                ReviewRatingCriterion.APPEARANCE -> resources.getString(StringResourceIds.review_aesthetic_appearance_subtitle)
                ReviewRatingCriterion.OVERALL_PERF -> resources.getString(StringResourceIds.review_overall_performance_subtitle)
                ReviewRatingCriterion.BATTERY -> resources.getString(StringResourceIds.review_battery_subtitle)
                ReviewRatingCriterion.CAMERA -> resources.getString(StringResourceIds.review_camera_subtitle)
                ReviewRatingCriterion.SHIPPING -> resources.getString(StringResourceIds.review_shipping_subtitle)
                ReviewRatingCriterion.ACCESSORIES -> resources.getString(StringResourceIds.review_accessories_subtitle)
                ReviewRatingCriterion.PACKAGING -> resources.getString(StringResourceIds.review_packaging_cleanliness_subtitle)
                ReviewRatingCriterion.ATTACHMENTS -> null
            }

            // Question entries keep the order of the step's list in the map.
            outputQuestions.add(
                QuestionState(
                    question.getRating(),
                    questionTitle,
                    questionSubtitle,
                    question.isRequired(),
                    ratingState
                )
            )
        }

        // Construct final StepState
        val stepState = StepState(stepTitle, productUiState, outputQuestions)

        // Replaces the whole state, which also resets the button's loading flag to false.
        val newState = SuccessState(progress, stepState, buttonState)
        _screenState.value = newState

        // The nav bar header and loadStepCoroutine run only on step changes (Back, advancing), not
        // after each answer edit.
        if (updateStepHeader) {
            _navBarUiState.value = mapper.mapNavBarUiState(stepId)

            viewModelScope.launch { loadStepCoroutine(stepId) }
        }
    }

    companion object {
        /**
         * Applies the step named in the navigation parameters, if any. The list position found
         * here is used as an index into the map, so the list and the map must share the same step
         * order.
         */
        fun selectInitialStep(viewModel: ReviewCollectionViewModel, list: ArrayList<ReviewCollectionStep>) {
            val navStepName = viewModel.navParam.step
            if (navStepName == null) return

            val targetIndex = run {
                // Finds the first step whose formatted name equals the navigation step name, or
                // yields -1 if none matches.
                for (i in 0 until (list.size.takeIf { list.isNotEmpty() } ?: 0)) {
                    if (list[i].stepId.formattedName == navStepName) return@run i
                }
                return@run -1
            }

            // Only a step after the first one that exists in the map is selected
            if (targetIndex > 0 && targetIndex < viewModel.questionsByStep.size) {
                // For example, a name matching list index 2 with 3 map entries selects index 2,
                // while a match at index 0 or no match leaves the index and currentStep unchanged.
                viewModel._index.value = targetIndex

                viewModel.currentStep = viewModel.questionsByStep.keys.elementAt(viewModel._index.value)
            }
        }
    }
}
