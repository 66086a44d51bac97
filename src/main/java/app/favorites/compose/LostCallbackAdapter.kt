/*
 * Forwards a single callback argument to a method of the bound receiver, with kind choosing the
 * receiver type, the argument type and the method. Most kinds call one view model or screen method
 * and return Unit. Kinds 6 and 8 return the result of isValid, and kinds 4 and 16 render a state
 * straight into an activity's view binding. The receiver and the argument are cast without checks,
 * so both must match the kind. Every kind without its own branch is handled as a FeedbackResult
 * for a FeedbackHandler.
 */
package app.favorites.compose

import app.address.form2.BaseAddressScreen
import diff.FieldChange
import alerts.AlertsEmptyState
import alerts.AlertsList
import alerts.AlertsState
import alerts.IdleState
import app.alerts.ui.AlertAdapter
import alertsui.AlertsBinding
import analytics.events2.AnalyticsUtils
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import android.app.Activity
import androidx.lifecycle.viewModelScope
import bankdetails.BankDetailsFormModel
import bankdetails.BankDetailsViewModel
import app.cart5.BaseScreen
import cart.CartViewModel
import cart.ResolveMarketJob
import cartstate.ChatViewModelState
import catalog.VariantAnalytics
import chattracking.ChatEvents
import clicks.StateClickListener
import com.jalnerio.design.system.banner.alert.BannerView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.account.alerts.ui.MyAlertsActivity
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity
import coroutines.Launcher
import app.viewmodel3.ChatViewModel
import app.viewmodel3.CustomerRequestUiState
import customerrequest.OpenAttachmentJob
import app.care.navigation.Web
import app.ui.checkout.UiEventDispatcher
import app.favorites.screen.FavoritesBaseViewModel
import favorites.FavoritesUiAction
import feedback.FeedbackHandler
import feedbackresults.FeedbackResult
import app.ui.screens.GradePickerViewModel
import app.model7.Grade
import lazy.LazyValue
import app.geocode.LocationSource
import market.ResolveMarketContinuation
import marketanalytics.AnalyticsViewModel
import market.Market
import navigation.NavigationResults
import app.payment.flow2.OrderDetailsViewModel
import app.review9.ReviewCollectionBaseViewModel
import reviewcollection.ReviewCollectionUiEvent
import reviewlist.ReviewsListViewModel
import reviews.ReviewsSortValue
import app.reviews.ReviewsUiMarker
import reviewscreen.ReviewScreenAction
import app.reviews.ReviewScreenViewModel
import app.reviews.sort.ReviewsSortViewModel
import reviewsummary.ReviewSummaryEvent
import reviewsummary.ReviewSummaryViewModel
import screens.ScreenCategory
import app.analytics8.ScreenName
import screens.TapName
import app.analytics.screen.TapScreenParams
import tracking.Tracker
import kotlinx.coroutines.launch
import kotlin.jvm.internal.o_2

/**
 * The kinds of the R8 group of bound function references CallbackAdapter that no file constructs
 * (moved out of it, bodies unchanged): view model and screen callbacks of the favorites, address,
 * review, alerts, bank details, chat, cart, picker, customer request, order and market screens, whose
 * creating composables are lost. Kept out of the build.
 */
class LostCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 to 3 pass a favourites UI action, an address field change, a review
                // summary event or a review collection event unchanged to the receiver.
                val action = o as FavoritesUiAction
                (this.receiver as FavoritesBaseViewModel).onUiAction(action)
                Unit
            }
            1 -> {
                val change = o as FieldChange
                (this.receiver as BaseAddressScreen).render(change)
                Unit
            }
            2 -> {
                val event = o as ReviewSummaryEvent
                (this.receiver as ReviewSummaryViewModel).handleEvent(event)
                Unit
            }
            3 -> {
                val event = o as ReviewCollectionUiEvent
                (this.receiver as ReviewCollectionBaseViewModel).onUiEvent(event)
                Unit
            }
            4 -> {
                val alertsState = o as AlertsState
                val receiver = this.receiver as MyAlertsActivity
                val binding = (receiver.bindingDelegate as LazyValue).value as AlertsBinding
                val isEmpty = alertsState is AlertsEmptyState
                // Visibility values are the platform View constants, 0 for VISIBLE and 8 for GONE.
                // The list shows unless the state is empty, and the skeleton shows only for
                // IdleState.
                binding.alertsItems.visibility = if (!isEmpty) 0 else 8
                binding.alertsItemsSkeleton.visibility = if (alertsState !is IdleState) 8 else 0
                // The adapter is fed only for AlertsList. An empty state hides the list and the
                // skeleton and binds its params to the content view; any other state hides the
                // content view.
                if (alertsState is AlertsList) {
                    (receiver.alertsAdapterDelegate.value as AlertAdapter).submit(alertsState.alerts)
                }
                val contentView = binding.contentView
                if (isEmpty) {
                    contentView.bind((alertsState as AlertsEmptyState).params)
                } else {
                    contentView.hide()
                }
                Unit
            }
            5 -> {
                val value = o as String
                (this.receiver as BankDetailsViewModel).onInput(value)
                Unit
            }
            6 -> {
                val value = o as String
                (this.receiver as BankDetailsViewModel).isValid(value)
            }
            7 -> {
                val value = o as String
                (this.receiver as BankDetailsFormModel).onInput(value)
                Unit
            }
            8 -> {
                val value = o as String
                (this.receiver as BankDetailsFormModel).isValid(value)
            }
            9 -> {
                val activity = o as Activity
                (this.receiver as LocationSource).requestLocation(activity)
                Unit
            }
            10 -> {
                val url = o as String
                val receiver = this.receiver as ChatViewModel
                // The attachment tap is tracked before the job is launched, so it is recorded
                // whatever the job does. The job runs in the view model scope on the receiver's
                // dispatcher.
                AnalyticsUtils.trackEvent(receiver, ChatEvents.SEE_ATTACHED_FILE)
                val scope = receiver.viewModelScope
                val job = OpenAttachmentJob(receiver, url, null)
                Launcher.launch(scope, receiver.dispatcher, null, job, 2)
                Unit
            }
            11 -> {
                val continuation = o as ResolveMarketContinuation
                val receiver = this.receiver as CartViewModel
                // Resolving the market runs as a job in the cart view model's scope, with the
                // continuation handed to the job.
                Launcher.launch(receiver.viewModelScope, null, null, ResolveMarketJob(continuation, receiver, null), 3)
                Unit
            }
            12 -> {
                val marker = o as ReviewsUiMarker
                // Review list markers, and the sort values in kind 15, are not handled here but
                // dispatched to the view model's events.
                UiEventDispatcher.dispatch((this.receiver as ReviewsListViewModel).events, marker)
                Unit
            }
            13 -> {
                val index = (o as Number).toInt()
                val receiver = this.receiver as GradePickerViewModel
                // The tapped index selects the grade whose variant goes into the VIEW_GRADE event
                // for the product customization screen. An index outside grades throws before
                // anything is tracked.
                val variant = (receiver.grades[index] as Grade).variant
                val params = arrayOf<AnalyticsParameter>(
                    AnalyticsParams.tapName(TapName.VIEW_GRADE),
                    AnalyticsParams.screenCategory(ScreenCategory.PRODUCT),
                    AnalyticsParams.screenName(ScreenName.PRODUCT_CUSTOMIZATION),
                    VariantAnalytics.variantParameter(variant),
                )
                val list = arrayListOf(*params)
                Tracker.track(receiver, TapScreenParams(list))
                val items = receiver.buildItems(index)
                // Every grade tap replaces the stored items, so the view follows the latest
                // selected grade.
                receiver.liveData.value = items
                Unit
            }
            15 -> {
                val sortValue = o as ReviewsSortValue
                UiEventDispatcher.dispatch((this.receiver as ReviewsSortViewModel).events, sortValue)
                Unit
            }
            16 -> {
                val customerRequestUiState = o as CustomerRequestUiState
                val binding = (this.receiver as CustomerRequestActivity).binding
                binding.loadingAnimation.visibility = if (customerRequestUiState.isLoading) 0 else 8
                binding.progressHorizontal.visibility = if (customerRequestUiState.isTopProgressBarLoading) 0 else 8
                val inputMessageView = binding.inputMessageView
                val contentBlock = binding.contentBlock as RevolveContentBlockView
                val contentBlockParams = customerRequestUiState.contentBlockParams
                // The content block and the message input are shown one at a time: with null
                // params the block is hidden and the input shown, and with params the block is
                // bound and the input hidden.
                if (contentBlockParams == null) {
                    contentBlock.hide()
                    inputMessageView.visibility = 0
                } else {
                    contentBlock.bind(contentBlockParams)
                    inputMessageView.visibility = 8
                }
                val careBanner = customerRequestUiState.careBanner
                // The banner shows only when a care banner exists and is marked displayed. Its
                // click listener is replaced for every state, so it always holds the latest state.
                val isBannerDisplayed = careBanner != null && careBanner.isDisplayed
                val bannerView = binding.banner as BannerView
                bannerView.setBannerDisplayed(isBannerDisplayed)
                bannerView.setOnClickListener(StateClickListener(2, customerRequestUiState))
                Unit
            }
            17 -> {
                val state = o as ChatViewModelState
                (this.receiver as BaseScreen).bindPresenter(state)
                Unit
            }
            18 -> {
                val url = o as String
                val receiver = this.receiver as OrderDetailsViewModel
                // Sets a Web destination for the URL as the navigation result under the
                // RESULT_NAV_TO_COVERAGE_PAYMENT_DUE key.
                NavigationResults.setResult(receiver, Web(url), "RESULT_NAV_TO_COVERAGE_PAYMENT_DUE")
                Unit
            }
            19 -> {
                val action = o as ReviewScreenAction
                (this.receiver as ReviewScreenViewModel).handleAction(action)
                Unit
            }
            20 -> {
                val market = o as Market
                (this.receiver as AnalyticsViewModel).marketSelection.select(market)
                Unit
            }
            else -> {
                // Every kind without a branch above ends here, with the argument cast to
                // FeedbackResult.
                val result = o as FeedbackResult
                (this.receiver as FeedbackHandler).onResult(result)
                Unit
            }
        }
    }
}
