package app.settings.notifications

import analytics.events2.AnalyticsEvent
import analytics.events2.AutoEvent
import analytics.events2.DecisionProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.activity.ActivityHost
import app.analytics8.AnalyticsEvent as AppEvent
import app.analytics8.AnalyticsProperty
import app.api.model.ParcelableModel
import app.appreview.ReviewEntryPoint
import app.coroutines3.ParcelableState
import app.mvi.PermissionRequester
import app.nav.Destination
import app.nav.context.EventHandler
import app.params.AnalyticsParameter
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import event.SingleUseEvent
import tracking.ListenerRegistry

/**
 * The home screen's view model as HomeActivity sees it; HomeViewModel is its one implementation (Koin
 * builds it as app/store KoinDefinitionInvoker kind 12 builds NotificationSettingsViewModel, its name
 * there, and another version's activity resolves this type as app.notifications.NotificationSettings).
 * It picks the tab for a menu item or a path, posts the tab destinations and the screens they open on
 * [liveData], asks for the notification permission, decides on the CRM's in-app messages and hosts the
 * in-app review.
 */
abstract class AddressFieldMapper :
    ViewModel(),
    DefaultLifecycleObserver,
    ListenerRegistry,
    ViewModelSource,
    DecisionProvider,
    ActivityHost,
    PermissionRequester {

    /** The tab destination the screen shows; null until it shows one (setCurrentDestination). */
    abstract val currentDestination: Destination?

    /** The directions the screen shows: the tabs' destinations and what they open. */
    abstract val liveData: MutableLiveData<Any>

    /** Whether the screen shows its loading state (the screen's loadingState). */
    abstract val bottomBarState: LiveData<Any?>

    /** The screen's error state. */
    abstract val tabState: MutableLiveData<Any?>

    /** Messages for the screen; nothing posts one so far. */
    abstract val messageState: MutableLiveData<Any?>

    /** The origin the screen was opened with (the navigation param's origin), handed on once. */
    abstract val menuState: MutableLiveData<SingleUseEvent<ParcelableState>?>

    /** The entry point the in-app review is asked from. */
    abstract val analyticsScreen: ReviewEntryPoint

    /**
     * Whether the buyback and devices tabs show, and whether the devices tab carries its badge
     * (HomeActivityHandler kind 1 applies them to the bottom navigation).
     */
    val deviceRemoteFeatureFlagState: MutableLiveData<NotificationPreferences> = MutableLiveData()

    /** Shows the tab that [path] (a home route) names. */
    abstract fun navigateTo(path: ParcelableModel)

    /** Shows the tab of the menu item [id]; true when that tab is already the one shown. */
    abstract fun onMenuItemSelected(id: Int): Boolean

    /** The screen tells which direction it shows. */
    abstract fun setCurrentDestination(destination: EventHandler)

    abstract fun setLoading(showSpinner: Boolean)

    abstract fun clearInAppMessageListener()

    override fun getLoadingState(): LiveData<*> = bottomBarState

    override fun getErrorState(): LiveData<*> = tabState

    override fun setCallback(bmToastData: BmToastData) {
        com.bumptech.glide.c_2.n0(this, bmToastData)
    }

    override fun getTracker(): ReviewEntryPoint = analyticsScreen

    /** Readiness follows the entry point's ignoreNumberOfSessions flag, as for the buyback screens. */
    override fun isReady(): Boolean = tracker.ignoreNumberOfSessions

    override fun onFinish() {}

    /**
     * Guess: the event tracked once the in-app review completes is the "trigger_rating" auto event,
     * as app.payment10.BuybackBaseViewModel sends it.
     */
    override fun getReviewCompletedEvent(): AnalyticsEvent =
        AutoEvent(listOf(AnalyticsParameter(AnalyticsProperty.AUTO_EVENT_NAME, AppEvent.APP_REVIEW_REQUEST_SENT.value)))
}
