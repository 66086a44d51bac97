/*
 * Coordinates a bottom-navigation host: incoming paths are mapped to Destinations, destinations to
 * analytics tabs and tab-bar events, and navigation is published through navigationEvents for
 * observers of liveData. Menu taps and navigateTo both lead into coroutines in viewModelScope,
 * while navigateToDestination updates currentTab and posts a NavigateRunnable on the main looper
 * unless the target equals the destination last recorded by setCurrentDestination. Loading, bottom
 * bar, tab and permission state live in one shared LoadingStateHolder. It also decides whether
 * Braze in-app messages are shown or discarded, using remote config and the device form factor.
 */
package app.settings.notifications

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.appreview.ReviewEntryPoint
import app.mvi.PermissionRequest
import bottomnav.R
import app.buyback.params.BuybackFlowParams
import app.model7.CardCategory
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import remoteconfig.PreferencesStore
import event.SingleUseEvent
import app.events3.TabBarDevicesEvent
import app.events3.TabBarEvent
import holders.LoadingStateHolder
import kotlinx.coroutines.launch
import app.nav.BuybackMySales as BuybackMySalesDestination
import app.nav.DelegatingDestinationFactory
import app.nav.DelegatingFeatureDestination
import app.nav.DelegatingSettingsDestination
import app.nav.Destination
import nav.HomeDestination
import app.nav.SearchCategoryRoute
import nav.SearchDestination
import app.nav.SessionDelegate
import app.nav.WebUrlRoute
import app.nav.context.EventHandler
import app.navigation.postDestination
import app.api.model.PrepaidLabelUiState as AccountRoute
import routes.BuybackEntryRoute
import routes.BuybackSalesRoute
import app.api.model.JalmeDexRoute as DeviceCardsRoute
import app.api.model.DeviceDetailsRoute as DevicesRoute
import app.api.model.ExploreTheStoreKeys
import app.api.model.IdRoute
import app.api.model.ParcelableModel
import app.api.model.UrlRoute
import app.analytics8.AppScreen
import params.Params
import app.coroutines3.ParcelableState
import app.events3.TabBarTapEvent
import analytics.events2.DisplayDecision
import analytics.events2.MessageMarker
import analytics.events2.MessageType2 as MessageType
import app.basket.BasketRepository
import app.display.isTablet
import app.braze2.BrazeIntegration

class HomeViewModel(
    path: ParcelableModel,
    state: ParcelableState,
    res: Resources,
    analytics: AnalyticsRouter,
    useCases: BasketRepository,
    crmThirdPartyWrapper: MessageMarker,
    remoteConfig: PreferencesStore,
) : AddressFieldMapper() {

    public companion object {
        /**
         * Maps a destination to the AppScreen used as currentTab; checks run top to bottom, so a
         * SearchCategoryRoute yields HOME_SHOP just like SearchDestination, and any destination
         * not listed throws UnsupportedOperationException.
         */
        internal fun destinationToTab(destination: Destination): AppScreen = when {
            destination == HomeDestination -> AppScreen.HOME
            destination == SessionDelegate -> AppScreen.MY_ACCOUNT
            destination == DelegatingDestinationFactory.instance -> AppScreen.HOME_BUYBACK
            destination is BuybackMySalesDestination -> AppScreen.BUYBACK_POST_PURCHASE
            destination == SearchDestination -> AppScreen.HOME_SHOP
            destination is SearchCategoryRoute -> AppScreen.HOME_SHOP
            destination is WebUrlRoute -> AppScreen.WEB_VIEW
            destination is DelegatingSettingsDestination -> AppScreen.DEVICE_DETAILS
            destination is DelegatingFeatureDestination -> AppScreen.DEVICE_CARDS
            else -> throw UnsupportedOperationException()
        }

        /**
         * Builds the tab-bar tap event from the present value of currentTab and the target; unlike
         * destinationToTab it has no branch for BuybackMySalesDestination or WebUrlRoute, so those
         * throw here. Both device destinations give a TabBarDevicesEvent whose flag comes from the
         * suspending shouldShowJalmeDex.
         */
        internal suspend fun HomeViewModel.resolveTab(destination: Destination): TabBarTapEvent = when {
            destination == HomeDestination -> TabBarEvent(currentTab, 1)
            destination == SessionDelegate -> TabBarEvent(currentTab, 2)
            destination == DelegatingDestinationFactory.instance -> TabBarEvent(currentTab, 0)
            destination == SearchDestination -> TabBarEvent(currentTab, 3)
            destination is SearchCategoryRoute -> TabBarEvent(currentTab, 3)
            destination is DelegatingSettingsDestination -> TabBarDevicesEvent(currentTab, shouldShowJalmeDex())
            destination is DelegatingFeatureDestination -> TabBarDevicesEvent(currentTab, shouldShowJalmeDex())
            else -> throw UnsupportedOperationException()
        }

        /**
         * Turns an incoming path into a Destination and falls back to HomeDestination instead of
         * throwing; gated paths also fall back, e.g. a BuybackEntryRoute while buyback is disabled
         * gives HomeDestination.
         */
        internal suspend fun HomeViewModel.mapPathToDestination(path: ParcelableModel): Destination = when {
            path is BuybackEntryRoute -> {
                if (useCases.isBuybackEnabled.isBuybackEnabled()) {
                    DelegatingDestinationFactory.instance
                } else {
                    HomeDestination
                }
            }

            path is BuybackSalesRoute -> BuybackMySalesDestination(BuybackFlowParams(null))
            path is AccountRoute -> SessionDelegate
            path is ExploreTheStoreKeys -> SearchDestination
            // The id carried by the path becomes the search parameters of the category route.
            path is IdRoute -> SearchCategoryRoute(Params(path.id))
            path is DevicesRoute -> {
                // Both device paths share this isDevicesEnabled gate, so with devices disabled
                // either one lands on HomeDestination.
                if (useCases.resources.isDevicesEnabled()) {
                    DelegatingSettingsDestination.instance
                } else {
                    HomeDestination
                }
            }

            path is DeviceCardsRoute -> {
                if (useCases.resources.isDevicesEnabled()) {
                    DelegatingFeatureDestination.instance
                } else {
                    HomeDestination
                }
            }

            path is UrlRoute -> WebUrlRoute(path.url)
            else -> HomeDestination
        }
    }

    /**
     * Analytics tab for the screen in view; set to HOME in init and overwritten on each
     * navigateToDestination call.
     */
    var currentTab: AppScreen

    internal val stateHolder: LoadingStateHolder = LoadingStateHolder()

    /**
     * Bound to the main looper, so each posted NavigateRunnable runs on the UI thread whichever
     * thread navigateToDestination was called from.
     */
    internal val mainHandler: Handler = Handler(Looper.getMainLooper())
    protected val resources: Resources
    internal val crmWrapper: MessageMarker
    protected val remoteConfig: PreferencesStore
    /**
     * Single LiveData for navigation output: pushDestination posts here, and it is exposed as
     * liveData.
     */
    internal val navigationEvents: MutableLiveData<Any> = MutableLiveData<Any>()
    internal val useCases: BasketRepository
    override val currentDestination: Destination?
        get() = _currentDestination

    /**
     * Set only by setCurrentDestination; while it is null the comparison in navigateToDestination
     * cannot match, so navigation is always posted.
     */
    private var _currentDestination: Destination? = null

    override val liveData: MutableLiveData<Any>
        get() = navigationEvents
    override val bottomBarState: LiveData<Any?>
        get() = stateHolder.bottomBarState
    override val tabState: MutableLiveData<Any?>
        get() = stateHolder.tabState
    override val messageState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    override val menuState: MutableLiveData<SingleUseEvent<ParcelableState>?>
    override val navigation: LiveData<SingleUseEvent<PermissionRequest>>
        get() = stateHolder.permissionRequests
    override val analytics: AnalyticsRouter
    override val analyticsScreen: ReviewEntryPoint
        get() = ReviewEntryPoint.HOME

    init {
        resources = res
        this.analytics = analytics
        this.useCases = useCases
        crmWrapper = crmThirdPartyWrapper
        this.remoteConfig = remoteConfig
        currentTab = AppScreen.HOME
        // Seeds menuState with the saved state wrapped in a SingleUseEvent before either coroutine
        // below is launched.
        menuState = MutableLiveData<SingleUseEvent<ParcelableState>?>().apply { value = SingleUseEvent(state) }
        // The initial path goes to RefreshCoroutine with false, whereas navigateTo passes true for
        // every later path.
        viewModelScope.launch { RefreshCoroutine(path, false) }
        // NotificationPermissionCheck gets the same saved state in its own coroutine, separate
        // from the refresh above.
        viewModelScope.launch { NotificationPermissionCheck(state) }
    }

    override fun navigateTo(path: ParcelableModel) {
        viewModelScope.launch { RefreshCoroutine(path, true) }
    }

    override fun onMenuItemSelected(id: Int): Boolean {
        // Each known menu id maps to one top-level destination; the result is whatever
        // navigateToDestination returns, which is true only when that destination is already
        // current, and an unknown id gives false.
        val handled = if (id == R.id.navigation_home) {
            navigateToDestination(HomeDestination)
        } else if (id == R.id.navigation_buyback) {
            navigateToDestination(DelegatingDestinationFactory.instance)
        } else if (id == R.id.navigation_account) {
            navigateToDestination(SessionDelegate)
        } else if (id == R.id.navigation_devices) {
            navigateToDestination(DelegatingSettingsDestination.instance)
        } else if (id == R.id.navigation_search) {
            navigateToDestination(SearchDestination)
        } else {
            false
        }
        return handled
    }

    override fun setCurrentDestination(destination: EventHandler) {
        // Safe cast: an EventHandler that is not a Destination sets the value to null rather than
        // throwing.
        _currentDestination = destination as? Destination
    }

    /**
     * Unless disableAnalytics is true, some destinations are preceded by a parent:
     * SearchCategoryRoute posts SearchDestination first, WebUrlRoute posts HomeDestination first,
     * and DelegatingFeatureDestination posts DelegatingSettingsDestination first, so observers
     * receive two posts in that order; any other destination, or any destination with the flag
     * set, is posted alone.
     */
    fun pushDestination(destination: Destination, disableAnalytics: Boolean) {
        val events: MutableLiveData<Any> = navigationEvents
        if (!disableAnalytics) {
            if (destination is SearchCategoryRoute) {
                postDestination(events, SearchDestination)
            }
            if (destination is WebUrlRoute) {
                postDestination(events, HomeDestination)
            }
            if (destination is DelegatingFeatureDestination) {
                postDestination(events, DelegatingSettingsDestination.instance)
            }
        }
        postDestination(events, destination)
    }

    internal fun navigateToDestination(destination: Destination): Boolean {
        var alreadyCurrent = false
        // LoadAndPublishCoroutine gets the destination in its own coroutine in viewModelScope,
        // which is cancelled when the view model is cleared.
        viewModelScope.launch { LoadAndPublishCoroutine(destination) }
        // Throws UnsupportedOperationException for destinations that destinationToTab does not
        // list; all five menu destinations are listed.
        currentTab = HomeViewModel.Companion.destinationToTab(destination)
        if (destination == _currentDestination) {
            alreadyCurrent = true
        }
        // Navigation is posted only when the target differs, e.g. tapping Home while
        // HomeDestination is current posts nothing and returns true.
        if (!alreadyCurrent) {
            mainHandler.post(NavigateRunnable(this, destination, true))
        }
        return alreadyCurrent
    }

    /**
     * True when devices are available; otherwise true only if Braze holds at least one
     * unhighlighted DEVICE_TIPS card, e.g. a count of 0 gives false. The cast requires crmWrapper
     * to be a BrazeIntegration, or it throws ClassCastException.
     */
    internal suspend fun shouldShowJalmeDex(): Boolean {
        if (useCases.imageLoader.isDevicesAvailable()) {
            return true
        }
        return (crmWrapper as BrazeIntegration).countUnhighlightedCards(CardCategory.DEVICE_TIPS) > 0
    }

    override fun setLoading(showSpinner: Boolean) {
        // Loading is kept in stateHolder, the same holder behind bottomBarState, tabState and
        // navigation.
        stateHolder.setLoading(showSpinner)
    }

    override fun clearInAppMessageListener() {
        // Passing null removes any custom listener from the Braze in-app message manager
        // singleton.
        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(null)
    }

    /**
     * Discards a message only when its extra equals the literal below, the shake campaign flag is
     * on in remote config and the device is not a tablet: extra STTI with the flag on, on a phone,
     * gives DISCARD and launches DiscardMessageCoroutine, while a tablet, the flag off, a null
     * extra or any other extra gives DISPLAY_NOW.
     */
    override fun decide(
        messageType: MessageType,
        messageExtra: String?,
        brazeText: String?,
    ): DisplayDecision {
        val decision = if ("STTI" == messageExtra) {
            val shakeCampaignEnabled = remoteConfig.isShakeCampaignEnabled
            if (shakeCampaignEnabled) {
                val cachedIsTabletResult = resources.isTablet()
                if (!cachedIsTabletResult) {
                    viewModelScope.launch { DiscardMessageCoroutine() }
                    DisplayDecision.DISCARD
                } else {
                    DisplayDecision.DISPLAY_NOW
                }
            } else {
                DisplayDecision.DISPLAY_NOW
            }
        } else {
            DisplayDecision.DISPLAY_NOW
        }
        return decision
    }

    public override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs after the superclass resume handling and launches a new ScreenResumeCoroutine on
        // every resume, not only the first.
        viewModelScope.launch { ScreenResumeCoroutine() }
    }
}
