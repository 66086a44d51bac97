/*
 * Builds the review-summary confirmation state once from the navigation parameters and answers the
 * screen's UI events with analytics taps and navigation signals. On creation a coroutine picks the
 * next-step destination from the average rating and the buyback flag. It then resolves the title,
 * description, rating label and optional next-step card through the ResourceMapper, and publishes
 * them to output only if output is still null. handleEvent reads that same nextStep field, so one
 * choice decides both the card shown and where a next-step tap leads. Navigation goes through the
 * navigation LiveData: a target is pushed with LiveDataUtils.navigate, true is set as a further
 * signal, and NavigationHandled clears it.
 */
package app.review.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.animation.shape.ComponentHelpers
import app.format.toRatingText
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.image.UrlImageResource
import app.network6.GetHelpCenterForOrderUrlUseCase
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.review.params.AverageRatingParams
import app.review6.ReviewSource
import app.review9.NextStepCardUIState
import app.review9.ReviewCollectionConfirmationUIState
import app.review9.ReviewCollectionProductUIState
import app.review9.SupportDestination
import app.reviews.resources.NextStepIds
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import reviews.navigation.FunnelNavigable
import reviews.navigation.ReviewsNavigationProxy
import reviews.navigation.UrlNavigable
import reviewsummary.ReviewSummaryEvent

/**
 * navParam supplies the rating, source, product preview and order line used for both the displayed
 * state and navigation; mapper and isBuyBackEnabled are read only inside the init coroutine.
 */
class ReviewSummaryViewModel(
    private val navParam: AverageRatingParams,
    mapper: ResourceMapper,
    private val isBuyBackEnabled: IsBuybackEnabledUseCase,
    private val getHelpCenterForOrderUrl: GetHelpCenterForOrderUrlUseCase,
    analytics: AnalyticsRouter,
) : ScreenViewModel() {

    override val analytics: AnalyticsRouter = analytics

    /**
     * Starts as null so the compareAndSet in init can tell that no state has been published yet;
     * collectors see null until that coroutine reaches it.
     */
    override val output: MutableStateFlow<ReviewCollectionConfirmationUIState?> = MutableStateFlow(null)
    /**
     * Holds either a navigable target pushed through LiveDataUtils.navigate or the value true.
     */
    override val navigation: MutableLiveData<Any> = MutableLiveData()
    /**
     * The help-center branch launches on this same scope, so a pending link lookup is cancelled
     * with the ViewModel.
     */
    override fun getEventBus(): CoroutineScope = viewModelScope
    /**
     * Handles UI events: tracks the tap, then clears, closes or navigates away from the screen.
     */
    override fun handleEvent(event: ReviewSummaryEvent) {
        when (event) {
            is ReviewSummaryEvent.NavigationHandled -> {
                LiveDataUtils.clear(navigation)
            }

            is ReviewSummaryEvent.CloseClicked -> {
                // Every tap is reported with the same screen name and category as the screen view;
                // only TAP_NAME differs between events.
                ComponentHelpers.sendScreenEvent(
                    this, ScreenTapEvent(
                        listOf(
                            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REVIEW_SUMMARY.value),
                            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CLOSE.value)
                        )
                    )
                )
                // Closing pushes no navigable target first, only the true signal.
                LiveDataUtils.setValue(navigation, true)
            }

            is ReviewSummaryEvent.EditReviewClicked -> {
                ComponentHelpers.sendScreenEvent(
                    this, ScreenTapEvent(
                        listOf(
                            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REVIEW_SUMMARY.value),
                            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.EDIT_REVIEW.value)
                        )
                    )
                )
                // Inside with(navParam), orderLineId, token and source resolve against the
                // parameters, and the order line id is unwrapped through value.
                with(navParam) {
                    LiveDataUtils.navigate(
                        this@ReviewSummaryViewModel,
                        navigation,
                        FunnelNavigable(
                            orderLineId = orderLineId.value,
                            token = token,
                            source = source
                        )
                    )
                }
                // As with closing, true is set straight after the funnel target is pushed.
                LiveDataUtils.setValue(navigation, true)
            }

            is ReviewSummaryEvent.NextStepClicked -> {
                // nextStep stays NONE until the init coroutine assigns it, so a tap before then
                // takes the NONE branch and does nothing.
                when (nextStep) {
                    // The tap event, link lookup, navigation and true signal run in order inside
                    // this coroutine; each further tap launches another independent one.
                    SupportDestination.HELP_CENTER -> viewModelScope.launch {
                        ComponentHelpers.sendScreenEvent(
                            this@ReviewSummaryViewModel, ScreenTapEvent(
                                listOf(
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REVIEW_SUMMARY.value),
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.GO_HELP_CENTER.value)
                                )
                            )
                        )

                        // The link is resolved for the same order line id that the edit funnel
                        // receives.
                        val url = getHelpCenterForOrderUrl.resolveLink(navParam.orderLineId.value)

                        LiveDataUtils.navigate(
                            this@ReviewSummaryViewModel,
                            navigation,
                            UrlNavigable(url)
                        )
                        LiveDataUtils.setValue(navigation, true)
                    }

                    // Buyback needs no lookup, so it navigates directly and leaves the true signal
                    // to the check after the when.
                    SupportDestination.BUYBACK -> {
                        ComponentHelpers.sendScreenEvent(
                            this, ScreenTapEvent(
                                listOf(
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REVIEW_SUMMARY.value),
                                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value),
                                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.GO_BUYBACK.value)
                                )
                            )
                        )
                        LiveDataUtils.navigate(
                            this,
                            navigation,
                            ReviewsNavigationProxy
                        )
                    }

                    // Returning here skips the trailing true signal, so a tap with no destination
                    // sends neither analytics nor navigation.
                    SupportDestination.NONE -> {
                        return
                    }
                }
                // HELP_CENTER sends its close signal from the coroutine, after the URL navigation.
                if (nextStep != SupportDestination.HELP_CENTER) LiveDataUtils.setValue(navigation, true)
            }
        }
    }

    /**
     * Carries only screen name and category; the base class sends it from handleLifecycleEvent.
     */
    override val screenEventFlow = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.REVIEW_SUMMARY.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.REVIEW_FORM.value)
        )
    )

    /**
     * Its initializer runs before the init block, so the field holds NONE when the coroutine is
     * launched, and it stays NONE until that coroutine assigns it.
     */
    private var nextStep = SupportDestination.NONE

    init {
        viewModelScope.launch {
            // A low rating wins over buyback. A rating of 3.0 gives HELP_CENTER without calling
            // isBuybackEnabled, while 3.5 gives BUYBACK only if that check returns true and NONE
            // otherwise.
            nextStep = when {
                navParam.averageRating <= 3.0 -> SupportDestination.HELP_CENTER
                isBuyBackEnabled.isBuybackEnabled() -> SupportDestination.BUYBACK
                else -> SupportDestination.NONE
            }
            val productPreview = navParam.productInfo
            val isLowRating = nextStep == SupportDestination.HELP_CENTER

            // Title and description each pick one of four strings, from low rating or not crossed
            // with DEFAULT or SOLVED_CLAIM source.
            val summaryTitle = if (isLowRating) {
                when (navParam.source) {
                    ReviewSource.DEFAULT -> mapper.getString(StringResourceIds.review_collection_summary_title_negative)
                    ReviewSource.SOLVED_CLAIM -> mapper.getString(StringResourceIds.review_collection_summary_title_negative_solved_claim)
                }
            } else {
                when (navParam.source) {
                    ReviewSource.DEFAULT -> mapper.getString(StringResourceIds.review_collection_summary_title)
                    ReviewSource.SOLVED_CLAIM -> mapper.getString(StringResourceIds.review_collection_summary_title_solved_claim)
                }
            }

            val description = if (isLowRating) {
                when (navParam.source) {
                    ReviewSource.DEFAULT -> mapper.getString(StringResourceIds.review_collection_summary_text_negative)
                    ReviewSource.SOLVED_CLAIM -> mapper.getString(StringResourceIds.review_collection_summary_text_negative_solved_claim)
                }
            } else {
                when (navParam.source) {
                    ReviewSource.DEFAULT -> mapper.getString(StringResourceIds.review_collection_summary_text)
                    ReviewSource.SOLVED_CLAIM -> mapper.getString(StringResourceIds.review_collection_summary_text_solved_claim)
                }
            }

            // Only the preview's title and image URL reach the product card.
            val productCard = ReviewCollectionProductUIState(
                productPreview.title,
                image = UrlImageResource(productPreview.imageURL)
            )

            // The rating template is filled with the average's rating text and the literal "5" as
            // its second argument.
            val creditedText = mapper.getString(
                StringResourceIds.product_review_rating_template,
                navParam.averageRating.toRatingText(),
                "5"
            )

            // The card follows nextStep: help-center and buyback cards differ in image, strings
            // and test tag, and NONE yields no card.
            val nextStepCard = when (nextStep) {
                SupportDestination.HELP_CENTER -> {
                    // Solved-claim reviews get their own help-center title and subtitle, while the
                    // CTA label is shared.
                    val nextStepTitle = if (navParam.source == ReviewSource.SOLVED_CLAIM) {
                        mapper.getString(StringResourceIds.card_incentive_customer_support_title_solved_claim)
                    } else mapper.getString(StringResourceIds.card_incentive_customer_support_title)

                    val nextStepSubtitle = if (navParam.source == ReviewSource.SOLVED_CLAIM) {
                        mapper.getString(StringResourceIds.card_incentive_customer_support_subtitle_solved_claim)
                    } else mapper.getString(StringResourceIds.card_incentive_customer_support_subtitle)
                    NextStepCardUIState(
                        image = NextStepIds.next_step_help,
                        title = nextStepTitle,
                        text = nextStepSubtitle,
                        ctaLabel = mapper.getString(StringResourceIds.card_incentive_customer_support_cta),
                        testTag = "HELP"
                    )
                }

                SupportDestination.BUYBACK -> NextStepCardUIState(
                    image = NextStepIds.next_step_trade_in,
                    title = mapper.getString(StringResourceIds.card_incentive_buyback_title),
                    text = mapper.getString(StringResourceIds.card_incentive_buyback_subtitle),
                    ctaLabel = mapper.getString(StringResourceIds.card_incentive_buyback_cta),
                    testTag = "BUYBACK"
                )

                SupportDestination.NONE -> null
            }

            // With expect = null, this coroutine writes only if output is still unset.
            // isDoneButtonVisible is true exactly when nextStep is NONE, that is, when no
            // next-step card is shown.
            output.compareAndSet(
                expect = null, update = ReviewCollectionConfirmationUIState(
                    title = summaryTitle,
                    subtitle = description,
                    productInfo = productCard,
                    averageRate = navParam.averageRating,
                    rateLabel = creditedText,
                    isDoneButtonVisible = nextStep == SupportDestination.NONE,
                    nextStep = nextStepCard
                )
            )
        }
    }
}
