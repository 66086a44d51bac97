/*
 * Drives the account screen. It turns the home item stream into a StateFlow whose list entries
 * carry their own tap callback, and it maps each tapped item to an analytics call and a
 * destination posted on navigationEvents. Taps enter through onItemClicked, which launches
 * handleEvent in viewModelScope, while discussion and order rows use onDiscussionClicked and
 * onOrdersClicked. Sign-out spans several calls that share loggingOut: a LogOutItem tap sets it,
 * and either onLoggedOut or the end of onLogoutClicked clears it. Toast keys are registered in
 * onStart and dropped in onStop, and the remaining plumbing comes from AccountBaseViewModel.
 */
package account2

import android.content.Context
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import account.state.AccountInitialState
import account.BaseScreenHolder as AccountState
import account.usecases.HomeUseCases
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.analytics.events3.TapEventParams
import entry.JourneyParams
import entry.AppIconOrigin as JourneyOrigin
import app.nav.context.EventHandler
import app.foundation.navigation.RemoteConfigWrapper
import app.serialization.LiveDataUtils
import app.ui.loader.BitmapLoader
import app.ui.loader.FaqUrlFetcher
import app.ui.loader.ReferAFriendUrlFetcher
import app.events2.KeyedEventChannels
import app.flow5.UserRefreshContract
import app.resources10.StringResourceIds
import app.buyback.params.AppIconTagHolder
import app.stacktrace.DestinationResolver
import app.coroutines.OpenDebugMenuUseCase
import analytics.events.AccountLinkItem
import analytics.events.AppIconCustomizationTapEvent
import analytics.events.DiagnosticTapEvent
import analytics.events.LegalTapEvent
import analytics.events.MyBuybacksItem
import analytics.events.MyOrdersItem
import analytics.events.MyProfileItem
import analytics.events.NeedHelpTapEvent
import analytics.events.NotificationSettingsTapEvent
import analytics.events.PrivacyTapEvent
import analytics.events.ReviewAppTapEvent
import analytics.events.SignOutCancelItem
import analytics.events.SignOutItem
import analytics.events.SignOutValidItem
import analytics.events.RendaViaTapEvent
import analytics.events.SwitchCountryTapEvent
import account.items.AccountItem
import account.items.AlertItem
import account.items.AppIconCustomizationItem
import account.items.BuybackItem
import account.items.DiagnosticItem
import account.items.FavoriteItem
import account.items.FooterItem
import account.items.HelpItem
import account.items.LegalItem
import account.items.LogOutItem
import account.items.NotificationItem
import account.items.OrderItem
import account.items.PrivacySettingsItem
import account.items.ProfileItem
import account.items.RateAppItem
import account.items.ReferFriendItem
import account.items.StudentDiscountItem
import account.items.UnLoggedHeaderItem
import account.items.CustomerRequestDiscussion
import account.items.EldaTro
import account.items.Privacy
import account.items.Web
import account.items.OrderDetailsId
// Guess: B (favorites) is the favorites destination object (ItemSource from Koin).
import app.navigation8.FavoritesNavigationDelegate as ResolvedServiceB
// Guess: C (legal) is the legal module's navigation request (ServiceContract, registered beside the privacy and legal definitions in ModuleRegistrar.registerFeatures).
import account.items.Service as ResolvedServiceC
import account.items.StudentDiscount as ResolvedServiceD
import account.items.MelroDex as ResolvedServiceF
import account.items.Buyback as ResolvedServiceG
import account.items.Parcels as ResolvedServiceH
import account.items.Profile as ResolvedServiceI
import account.items.Notifications as ResolvedServiceJ
// Guess: L (rate the app) is the store page redirect, the one singleton request that opens the app's store page.
import app.deeplink.model.PlayStoreRedirect as ResolvedServiceL
import account.items.Suspension as ResolvedServiceN
import account.items.AddressResult
import account.AccountItemUI
import account.AccountListSuccess
import account.items.LoggedHeaderItem
import account.items.MessageItem
import account.items.MyOrderItem
import kotlinx.collections.immutable.toImmutableList
import app.flow.stateInEagerly
import app.animation.shape.ComponentHelpers
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.contracts.SaveButtonParams as PrivacyScreenArgs
import toast.ToastBus

/**
 * Every collaborator is injected. toastNavProvider and analytics override properties declared by
 * the base interfaces, so the shared helpers that receive this view model can reach them.
 */
public class AccountViewModel(
    private val useCases: HomeUseCases,
    private val createMyBuybacksWebViewUrl: BitmapLoader,
    private val isRevampMySalesEnabledUseCase: RemoteConfigWrapper,
    private val createReferAFriendWebViewUrl: ReferAFriendUrlFetcher,
    private val createHelpWebViewUrl: FaqUrlFetcher,
    private val buildDiagnosticOrderDirectionUseCase: DestinationResolver,
    private val logoutUserUseCase: UserRefreshContract,
    private val setIsAppIconCustomizationNewTagDisplayed: AppIconTagHolder,
    private val openDebugMenuUseCase: OpenDebugMenuUseCase,
    override val toastNavProvider: KeyedEventChannels,
    override val analytics: AnalyticsRouter,
) : AccountBaseViewModel() {

    /**
     * A single live data carries every destination: handleEvent, onDiscussionClicked and
     * onOrdersClicked all pass it to LiveDataUtils.navigate.
     */
    private val navigationEvents = MutableLiveData<EventHandler>()
    override fun getNavigationEvents(): MutableLiveData<EventHandler> = navigationEvents

    private val toastEvents = MutableLiveData<Any?>()
    override fun getToastEvents(): MutableLiveData<Any?> = toastEvents

    /**
     * Starts as null. Each screenEvent?.let branch below sends its tap event only while this is
     * non-null, but the navigation that follows runs either way.
     */
    private var screenEvent: ScreenViewEvent? = null
    override fun getScreenEvent(): ScreenViewEvent? = screenEvent

    /**
     * LinkedHashMap keeps entries in insertion order, and callers see it only as a read-only Map.
     */
    private val results = LinkedHashMap<Any, Any>()
    override fun getResults(): Map<Any, Any> = results

    /**
     * The state starts eagerly with AccountInitialState and keeps collecting the home items in
     * viewModelScope until the view model is cleared, even with no observer. Each entry of a list
     * state is shown with its tap, which goes to [onItemClicked] (Guess: the lost mapping; its tap
     * is kind 8 of app/braze/deferred's lambda group DispatchingFunction0, kept out in
     * LostDispatchingFunction0).
     */
    private val state: StateFlow<AccountState> =
        channelFlow {
            // Each upstream emission goes through withItemClicks before it is sent, so a success
            // state placed in the StateFlow never holds a bare AccountItem.
            useCases.getHomeItems().collect { send(withItemClicks(it)) }
        }.stateInEagerly(viewModelScope, AccountInitialState)

    /**
     * Only AccountListSuccess is rebuilt, and any other state passes through as the same instance.
     * For example, [ProfileItem, LoggedHeaderItem] becomes [AccountItemUI(ProfileItem) with a
     * lambda calling onItemClicked(ProfileItem), LoggedHeaderItem] when the header is not an
     * AccountItem. Each emission produces a new immutable list.
     */
    private fun withItemClicks(state: AccountState): AccountState =
        if (state is AccountListSuccess) {
            AccountListSuccess(state.myAccountList.map { item ->
                if (item is AccountItem) AccountItemUI(item) { onItemClicked(item) } else item
            }.toImmutableList())
        } else {
            state
        }

    override fun getState(): StateFlow<AccountState> = state

    override fun onStart(owner: LifecycleOwner) {
        // super.onStart runs first, and then this view model subscribes to the two toast keys for
        // as long as the owner stays started.
        super.onStart(owner)
        ToastBus.register(this, this, "delete_account_toast")
        ToastBus.register(this, this, "update_app_icon_account_page")
    }

    override fun onStop(owner: LifecycleOwner) {
        // The call passes no key, so it is the only counterpart to both registrations made in
        // onStart.
        ToastBus.unregister(this, this)
    }

    /**
     * Set to true by a LogOutItem tap and reset to false by onLoggedOut or once logoutUserUseCase
     * returns in onLogoutClicked.
     */
    private val loggingOut = MutableStateFlow(value = false)
    override fun getLoggingOut(): MutableStateFlow<Boolean> = loggingOut

    /**
     * handleEvent suspends, so each tap starts its own coroutine in viewModelScope; these
     * coroutines are cancelled when the view model is cleared.
     */
    fun onItemClicked(item: AccountItem) {
        viewModelScope.launch {
            handleEvent(item)
        }
    }

    /**
     * Each branch records its analytics event before it posts the destination, so the event is
     * sent even if navigation does nothing.
     */
    private suspend fun handleEvent(event: AccountItem) {
        when (event) {
            is UnLoggedHeaderItem -> {

                ComponentHelpers.sendScreenEvent(this, TapEventParams(AppScreen.WHO_IS_THIS, ScreenName.MY_ACCOUNT, 5))
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceD)
            }

            is OrderItem -> {
                sendEvent(MyOrdersItem.item)
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceH)
            }

            is FavoriteItem -> {
                ComponentHelpers.sendScreenEvent(this, AccountLinkItem(0))
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceB)
            }

            is AlertItem -> {
                ComponentHelpers.sendScreenEvent(this, AccountLinkItem(1))
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceF)
            }

            is BuybackItem -> {
                sendEvent(MyBuybacksItem.item)

                // The remote config flag decides between the native route and a web page. With the
                // flag off, the URL is built from web_buybacks_url and "sourcing" and then wrapped
                // in Web.
                if (isRevampMySalesEnabledUseCase.isRevampMySalesEnabled()) {
                    LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceG)
                } else {
                    val url = createMyBuybacksWebViewUrl.fetchBuybackUrl(StringResourceIds.web_buybacks_url, "sourcing")
                    LiveDataUtils.navigate(this, navigationEvents, Web(url = url))
                }
            }

            is ProfileItem -> {
                sendEvent(MyProfileItem.item)
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceI)
            }

            is NotificationItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, NotificationSettingsTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceJ)
            }

            is PrivacySettingsItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, PrivacyTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, Privacy(PrivacyScreenArgs(false)))
            }

            is StudentDiscountItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, RendaViaTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceN)
            }

            is ReferFriendItem -> {
                ComponentHelpers.sendScreenEvent(this, AccountLinkItem(2))
                // The URL is fetched when the item is tapped, not when the list is built.
                val url = createReferAFriendWebViewUrl.fetchReferAFriendUrl()
                LiveDataUtils.navigate(this, navigationEvents, Web(url = url))
            }

            is RateAppItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, ReviewAppTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceL.INSTANCE)
            }

            is HelpItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, NeedHelpTapEvent(it)) }
                val url = createHelpWebViewUrl.fetchFaqUrl()
                LiveDataUtils.navigate(this, navigationEvents, Web(url = url))
            }

            is DiagnosticItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, DiagnosticTapEvent(it)) }
                // The resolver computes the destination on each tap instead of using a fixed
                // target.
                LiveDataUtils.navigate(this, navigationEvents, buildDiagnosticOrderDirectionUseCase.resolveDestination())
            }

            is LegalItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, LegalTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, ResolvedServiceC)
            }

            is LogOutItem -> {
                sendEvent(SignOutItem.item)
                // This branch does not navigate. It only raises loggingOut, which getLoggingOut
                // exposes, and the logout itself waits for onLogoutClicked.
                loggingOut.update { true }
            }

            is FooterItem -> {
                screenEvent?.let { ComponentHelpers.sendScreenEvent(this, SwitchCountryTapEvent(it)) }
                LiveDataUtils.navigate(this, navigationEvents, EldaTro())
            }

            is AppIconCustomizationItem -> {
                ComponentHelpers.sendScreenEvent(
                    this, AppIconCustomizationTapEvent(event.isUserLoggedIn, event.isTagDisplayed)
                )

                LiveDataUtils.navigate(
                    this,
                    navigationEvents,
                    AddressResult(
                        JourneyParams(
                            FlowOrigin.PROFILE,
                            JourneyOrigin.ACCOUNT,
                        )
                    )
                )
                // The tag is cleared only when it was shown at tap time, and only after the
                // navigation request has been posted.
                if (event.isTagDisplayed) {
                    setIsAppIconCustomizationNewTagDisplayed()
                }
            }

            // The signed-in header and the feed rows have no tap of their own here (the feed rows
            // go to onDiscussionClicked and onOrdersClicked).
            is LoggedHeaderItem, is MessageItem, is MyOrderItem -> Unit
        }
    }

    /**
     * Runs no logout. It only lowers loggingOut and records a sign-out cancel event.
     */
    public override fun onLoggedOut() {
        loggingOut.update { false }
        sendEvent(SignOutCancelItem.item)
    }

    override fun onLogoutClicked() {
        // The confirmation event is sent right away, before the logout coroutine starts.
        sendEvent(SignOutValidItem.item)
        viewModelScope.launch {
            // loggingOut is reset only after this call returns. If it throws, the update below is
            // skipped and the flag stays true.
            logoutUserUseCase()
            loggingOut.update { false }
        }
    }

    override fun onDiscussionClicked(accountDiscussionModel: AccountDiscussionModel) {
        // The tap event is built from the row's notificationType, the same way onOrdersClicked
        // does it.
        ComponentHelpers.sendScreenEvent(
            this,
            TapEventParams(accountDiscussionModel.notificationType),
        )

        LiveDataUtils.navigate(
            this,
            navigationEvents,
            CustomerRequestDiscussion(customerRequestId = accountDiscussionModel.customerRequestId.toString())
        )
    }

    override fun onOrdersClicked(accountOrdersModel: AccountOrdersModel) {
        ComponentHelpers.sendScreenEvent(
            this,
            TapEventParams(accountOrdersModel.notificationType)
        )
        // The row id is passed unchanged as orderLineId.
        LiveDataUtils.navigate(this, navigationEvents, OrderDetailsId(orderLineId = accountOrdersModel.id))
    }

    /**
     * Passes the caller's context straight to the debug menu use case.
     */
    override fun openDebugMenu(context: Context) = openDebugMenuUseCase(context)
}
