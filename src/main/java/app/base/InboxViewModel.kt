/*
 * Drives the app inbox screen: a StateFlow of InboxState starts at Loading and is set from the
 * number of cached inbox content cards, which is counted at creation and again after each Refresh
 * event. UI events come in through bindContent and leave as navigation posts on
 * mutableNavigationLiveData or as analytics screen events, and openUri sends URIs to an app-icon
 * or deep-link destination. onStart registers a content-cards refresh listener, and onStop removes
 * it and clears the session's reference to this view model, which a card click sets.
 */
package app.base

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.model7.CardCategory
import app.cart.indicator.IsCartIndicatorVisibleFlowUseCase as CartIndicatorVisibleFlowUseCase
import app.braze2.BrazeIntegration
import app.contentcards.removeContentCardsRefreshListener
import app.contentcards.setContentCardsRefreshListener
import app.crm.CrmPlacement
import analytics.events2.MessageMarker as CrmThirdPartyWrapper // BrazeIntegration
import app.crm.onDismissed
import app.crm2.CompletedSection
import app.events2.KeyedEventChannels
import app.inbox.navigation.DeepLinkDestination
import app.inbox.navigation.AppIconDestination
import app.inbox.navigation.ResolvedDestination
import inbox.tracking.InboxTrackingParams
import app.navigation.clearMessages
import app.navigation.postResolvedDestination
import app.navigation.resolveDestination
import app.session.AppSessionDelegate
import app.ui.ext.inbox
import com.jalnerio.foundation.analytics.AnalyticsRouter
import inbox.AddressFormContract as InboxEvent
import inbox.OnCardClickedEvent
import inbox.InboxState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.base.BaseActivity2 as BaseViewModel

/**
 * The CRM wrapper is cast to BrazeIntegration wherever cards are refreshed or counted, so it must
 * be one or those calls throw ClassCastException.
 */
class InboxViewModel(
    analytics: AnalyticsRouter,
    private val crmThirdPartyWrapper: CrmThirdPartyWrapper,
    isCartIndicatorVisibleFlowUseCase: CartIndicatorVisibleFlowUseCase,
    toastNavProvider: KeyedEventChannels,
) : BaseViewModel() {

    /**
     * Stays Loading until the first launched count finishes, and every later count replaces
     * whatever state is there.
     */
    private val screenStateFlow = MutableStateFlow<InboxState>(InboxState.Loading)
    private val cartIndicatorFlow = isCartIndicatorVisibleFlowUseCase()

    /**
     * getPendingMap returns this same LinkedHashMap rather than a copy, so callers iterate it in
     * insertion order.
     */
    private val pendingMap: MutableMap<String, Any> = LinkedHashMap()

    override val toastNavProvider: KeyedEventChannels = toastNavProvider

    override val analytics: AnalyticsRouter = analytics

    override val mutableNavigationLiveData: MutableLiveData<Any> = MutableLiveData()

    override val toastLiveData: MutableLiveData<Any> = MutableLiveData()

    override val crmPlacement: CrmPlacement? = null

    init {
        // Runs during construction, so the first card count starts as soon as the view model
        // exists.
        refreshScreenState()
    }

    override fun createHeaderBinding(): StateFlow<InboxState> = screenStateFlow

    override fun createFooterBinding(): Flow<Boolean> = cartIndicatorFlow

    override fun bindContent(event: InboxEvent) {
        when (event) {
            InboxEvent.ClearMessages -> mutableNavigationLiveData.clearMessages()
            InboxEvent.NavigateHome -> {
                // The dismissal is tracked with the default parameters before the home destination
                // is posted.
                onDismissed(InboxTrackingParams.DEFAULT)
                postResolvedDestination(mutableNavigationLiveData, ResolvedDestination.instance)
            }
            // Both steps run in one coroutine, so the recount starts only after
            // refreshContentCards returns.
            InboxEvent.Refresh -> viewModelScope.launch {
                (crmThirdPartyWrapper as BrazeIntegration).refreshContentCards()
                refreshScreenState()
            }
            InboxEvent.Dismiss -> inbox()
            is OnCardClickedEvent -> {
                // Set on each card click and cleared again in onStop, so the session holds this
                // view model only while the screen is started.
                AppSessionDelegate.inboxViewModel = this
                sendScreenEvent(
                    CompletedSection(
                        event.inboxCard,
                        listOf(
                            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, ScreenName.APP_INBOX.value),
                            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, AppScreen.APP_INBOX.value),
                            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CONTENT_CARD.value)
                        )
                    )
                )
            }
        }
    }

    // The screen view is sent with the card count once the cards are counted (refreshScreenState).
    override fun getScreenEvent(): analytics.events2.ScreenViewEvent? = null

    override fun getPendingMap(): Map<String, Any> {
        return pendingMap
    }

    override fun openUri(context: Context, uri: Uri) {
        viewModelScope.launch {
            // A URI whose host is appIcon goes to the app-icon destination. Any other host, or a
            // null host, becomes a deep link that carries the full URI string.
            when (uri.host) {
                "appIcon" -> postResolvedDestination(
                    mutableNavigationLiveData,
                    AppIconDestination(
                        uri.toString()
                    )
                )
                else -> mutableNavigationLiveData.resolveDestination(DeepLinkDestination(uri.toString()))
            }
        }
    }

    // A negative count means the cached cards could not be read.
    private fun refreshScreenState() {
        viewModelScope.launch {
            // Only cards in the INBOX category are counted. For example, a count of 3 ends in
            // Content, 0 ends in Empty, and -1 ends in Error.
            val count = (crmThirdPartyWrapper as BrazeIntegration).countCachedCards(CardCategory.INBOX)
            // A count of 0 and a positive count both post a screen-view event with the count, for
            // example InboxConnectionsShow(3) for three cards. An error posts no event.
            when {
                count < 0 -> screenStateFlow.update { InboxState.Error }
                count == 0 -> {
                    postScreenEvent(ScreenViewEvent.InboxConnectionsShow(0))
                    screenStateFlow.update { InboxState.Empty }
                }
                else -> {
                    postScreenEvent(ScreenViewEvent.InboxConnectionsShow(count))
                    screenStateFlow.update { InboxState.Content }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The listener is registered on every start and removed on every stop, so it is attached
        // only between the two.
        this.setContentCardsRefreshListener(this, "update_app_icon_inbox_page")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        this.removeContentCardsRefreshListener(this)
        // Drops the reference set by a card click, so the session no longer holds this view model
        // once the screen stops.
        AppSessionDelegate.inboxViewModel = null
    }
}
