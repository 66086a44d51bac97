/*
 * Drives the home screen. While started, it collects pages from getHomeUseCase, turns each page's
 * header into a title state, and maps the page's blocks and recommendations through cmsUiMapper
 * into cardsState, which getStore exposes. onStart and onStop must come in pairs: onStart replaces
 * the running startJob and registers this instance with OptionsMenuRegistry and the toast bus, and
 * onStop cancels the job and undoes both registrations. A separate card flow feeds titleEvents,
 * and the inbox toolbar state is computed once per start into loadingState. themeName and
 * appInboxEnabledFlow are recomputed on each refreshSignal emission, which init sends once.
 */
package app.flow6

import analytics.events2.ScreenViewEvent
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.composables.SpacerComposables
import app.data.loader.AppIconCustomizationFeatureFlag
import app.data.loader.NewCustomizedAppIconUseCase
import app.di9.ToastEventSubscriber as DependencyTarget
import app.dialog.StoreOwner
import app.events2.KeyedEventChannels
import app.talvino.TalviNoFlag
import app.home.impressions.ViewHost
import app.home.impressions.launchCollector
import app.home.impressions.ViewTag
import app.home.modules.CmsUiMapper
import app.home.ui.ScreenContract
import app.home2.HomeCardFlowSource
import app.livedata.ext.DefaultLiveData
import app.model5.HomeTitleUiState
import app.nav.DestinationSource
import app.params.AnalyticsParameter
import app.scope.CoroutineScopeImpl
import app.state.flags.EnabledFlagHolder
import app.state.flags.FlagHolder
import app.support2.FormUtils
import app.sync.AppInboxFeatureFlag
import app.sync.CrmSyncHandler
import app.ui.feedback.BmToastData
import app.util.ext.EventQueues
import app.util.ext.attach
import app.util5.MultiDelegate
import com.jalnerio.foundation.analytics.AnalyticsRouter
import content.images.ImageSource
import home.greeting.HomeDataSource
import home.greeting.HomeUserState
import home.toolbar.InboxBadgeState as InboxState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import toast.ToastBus as DateFormatter
import menu.OptionsMenuHost
import menu.OptionsMenuRegistry
import screens.BaseDestinationViewModel
import tracking.ScreenViewTabs

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel internal constructor(
    homeScrollEvent: HomeUserState,
    proxy: DestinationSource,
    analytics: AnalyticsRouter,
    internal val resource: Resources,
    private val getHomeUseCase: HomeDataSource,
    private val cmsUiMapper: CmsUiMapper,
    override val toastNavProvider: KeyedEventChannels,
    private val scrollAware: ViewTag = MultiDelegate(10),
    private val isAppInboxEnabledUseCase: AppInboxFeatureFlag,
    private val inboxUnreadCountUseCase: CrmSyncHandler,
    private val fetchHomeCardFlowUseCase: HomeCardFlowSource,
    private val shouldAnimateTitleUseCase: FlagHolder,
    internal val customizedAppIcon: NewCustomizedAppIconUseCase,
    private val isAppIconCustomizationEnabledUseCase: AppIconCustomizationFeatureFlag,
    internal val talviNoEnabled: TalviNoFlag,
) : BaseDestinationViewModel(proxy, analytics),
    StoreOwner,
    ScreenContract,
    ViewHost,
    DependencyTarget,
    OptionsMenuHost {

    /**
     * Set after each page in onStart. It is true only when that page's homeState status equals
     * ImageSource.FETCHED, so a later page with another status turns it back to false, and it
     * stays false until the first page arrives.
     */
    var isFetched: Boolean = false
        internal set

    private val eventQueues = EventQueues(kind = 17)

    /**
     * Holds the last list that cmsUiMapper.mapModules returned; each collected page replaces it
     * completely rather than adding to it.
     */
    private val cardsState = MutableLiveData<Any?>()

    // Guess: the StoreOwner store is the home cards list (cardsState is written in onStart and read
    // nowhere else).
    override fun getStore(): LiveData<Any?> = cardsState

    /**
     * Starts as HomeUiState() with no header color and no animation, and is handed out read-only
     * through getUiState.
     */
    private val uiState = DefaultLiveData(HomeUiState())

    // Each emission restarts the flows derived from it.
    private val refreshSignal = MutableSharedFlow<Unit>()
    // The customized app icon's name: the page's background theme (RepeatOnResumedCoroutine).
    val themeName: StateFlow<String> = refreshSignal
        .flatMapLatest { flow { emit(customizedAppIcon.fetchCustomizedIcon()) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "PIKACHU")
    /**
     * Holds the negation of isAppIconCustomizationEnabledUseCase(), re-read on each refreshSignal
     * emission, and reads true until the first result; a flag returning true makes it false.
     * onStart passes this StateFlow itself, not its current value, as isDefaultTitleStyle.
     */
    private val appInboxEnabledFlow: StateFlow<Boolean> = refreshSignal
        .flatMapLatest { flow { emit(!isAppIconCustomizationEnabledUseCase()) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /**
     * A StateFlow ignores a value equal to its current one, so two true requests in a row reach
     * collectors once unless something sets it back to false in between.
     */
    val scrollToTop = MutableStateFlow(false)

    /**
     * Returned by getScreenEvent as the screen-view event, tagged with the home screen category
     * and screen name.
     */
    val tabs = ScreenViewTabs(
        params = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HOME.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.HOME.value),
        ),
    )

    /**
     * Returned by both getToastEvents and getStateHandle, so both interfaces read and post through
     * this one LiveData.
     */
    private val toastEvents = MutableLiveData<Any?>()

    /**
     * Receives every value from the HomeCardFlowSource flow collected in onStart and is exposed by
     * getTitleEvents.
     */
    private val titleEvents = MutableLiveData<Any?>()

    /**
     * Exposed only as a read-only Map through getTrackingParams; nothing in this class adds
     * entries.
     */
    private val trackingParams: MutableMap<String, Any?> = mutableMapOf()
    private val seenLinks: MutableSet<Any?> = mutableSetOf()

    // The one-shot events HomeUserState posts when the login state changes (its greetingLiveData).
    val homeScrollEvents = homeScrollEvent.greetingLiveData

    private var lastRefreshTime: Long = -1L

    /**
     * The coroutine started by onStart. Keeping it lets a repeated onStart cancel the earlier
     * collection first and lets onStop end it, so at most one collection runs.
     */
    private var startJob: Job? = null

    // The inbox entry's state, which the page's toolbar shows.
    val loadingState = MutableLiveData<InboxState>()

    init {
        // This is the only emission of refreshSignal in this class, so themeName and
        // appInboxEnabledFlow are computed from it once per view model.
        viewModelScope.launch { refreshSignal.emit(Unit) }
        lastRefreshTime = System.currentTimeMillis()
        viewModelScope.launch {
            // Each request is forwarded to scrollToTop in its own launch instead of inside the
            // collector.
            homeScrollEvent.scrollToTopRequests.collect { enabled ->
                viewModelScope.launch { scrollToTop.emit(enabled) }
            }
        }
        eventQueues.attach(this)
    }

    /**
     * Reads the unread count first, then the inbox flag, and publishes both together: a count of 3
     * gives hasUnread true, and 0 gives false. Setting LiveData.value requires the main thread,
     * which viewModelScope's default dispatcher provides.
     */
    internal suspend fun updateInboxState() {
        val hasUnread = inboxUnreadCountUseCase() > 0
        loadingState.value = InboxState(
            isVisible = isAppInboxEnabledUseCase(),
            hasUnread = hasUnread,
        )
    }

    override fun getToastEvents(): MutableLiveData<Any?> = toastEvents

    /**
     * Returns the same instance that onStart passes to cmsUiMapper, so the view and the mapped
     * modules share one tag.
     */
    override fun getTag(): ViewTag = scrollAware

    override fun getScreenEvent(): ScreenViewEvent {
        return tabs
    }

    /**
     * talviNoEnabled() is called inside the coroutine, so the flag's value at launch time is used.
     */
    fun openLink(link: String) {
        // The link opens as an external destination (SpacerComposables.openExternal, as this class's
        // decompiled coroutine bodies FlagSync/PreferenceSync show).
        viewModelScope.launch { SpacerComposables.openExternal(this@HomeViewModel, link, talviNoEnabled()) }
    }

    override fun bind(scope: CoroutineScopeImpl, i: Int) {
        launchCollector(scope, i)
    }

    fun getUiState(): LiveData<HomeUiState> {
        return uiState
    }

    override fun getStateHandle(): MutableLiveData<Any?> = toastEvents

    fun getTrackingParams(): Map<String, Any?> {
        return trackingParams
    }

    /**
     * Ignores the context and opens the URI's string form the same way openLink does.
     */
    override fun openUri(context: Context, uri: Uri) {
        viewModelScope.launch { SpacerComposables.openExternal(this@HomeViewModel, uri.toString(), talviNoEnabled()) }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<BaseDestinationViewModel>.onStart(owner)
        // Cancels a collection left by an earlier onStart that had no matching onStop, so two
        // collections never map pages at the same time.
        startJob?.cancel()
        startJob = viewModelScope.launch {
            // Runs the card flow in its own child coroutine so the home-page collection below does
            // not wait for it; both stop when startJob is cancelled.
            launch {
                fetchHomeCardFlowUseCase()
                    .onEach { titleEvents.value = it }
                    .launchIn(this)
            }
            // Awaited before collection begins, so the toolbar state is set before the first page
            // is mapped.
            updateInboxState()
            // The page is app.home4.HomeUiState (what LoadHomeCoroutine emits): header and content
            // are its homeHeaderUiState and homeState.
            getHomeUseCase().collectLatest { homePage ->
                val header = homePage.homeHeaderUiState
                // The call's labels name another version's title state; this one's parameters stand in
                // the same order, with the same types. Guess: the title's tap (the call hands over
                // the link opener, whose link is lost) opens nothing.
                val titleUiState =
                    HomeTitleUiState(
                        title = header.title,
                        subtitle = header.subtitle,
                        shouldAnimateTitle = (shouldAnimateTitleUseCase as EnabledFlagHolder).enabled,
                        shouldDisplayDescriptionText = isAppIconCustomizationEnabledUseCase(),
                        isDefaultTitleStyle = appInboxEnabledFlow,
                        onClickItem = {},
                    )
                // The title state built above requires shouldAnimateTitleUseCase to be an
                // EnabledFlagHolder; any other FlagHolder makes the cast throw ClassCastException,
                // which ends this collection.
                val homeState = homePage.homeState
                // Passes this view model as the handler and the shared scrollAware tag; a null
                // recommendations object hands null to the mapper.
                cardsState.value =
                    cmsUiMapper.mapModules(
                        titleUiState,
                        homeState.blocks,
                        this@HomeViewModel,
                        homeState.recommendations?.recommendations,
                        scrollAware,
                    )
                // Stamped after mapping, on the page object itself, so it records when this view
                // model last rendered that page.
                homePage.homeState.lastUpdatedTime = System.currentTimeMillis()
                isFetched = homePage.homeState.status == ImageSource.FETCHED
            }
        }
        // Makes this instance the current options-menu host; onStop clears it only if no other
        // host has replaced it.
        OptionsMenuRegistry.current = this
        // Registers for two toast keys; onStop undoes this with one unregister(this, this) call.
        DateFormatter.register(this, this, "applink_locale_mismatch")
        DateFormatter.register(this, this, "update_app_icon_home_page")
    }

    override fun onStop(owner: LifecycleOwner) {
        super<BaseDestinationViewModel>.onStop(owner)
        startJob?.cancel()
        startJob = null
        DateFormatter.unregister(this, this)
        // The identity check keeps onStop from clearing a host that another screen registered
        // after this one.
        if (OptionsMenuRegistry.current === this) OptionsMenuRegistry.current = null
    }

    fun getTitleEvents(): MutableLiveData<Any?> = titleEvents

    /**
     * Forwards each toast to the toast bus, passing this instance along.
     */
    override fun subscribe(toast: BmToastData) {
        DateFormatter.show(this, toast)
    }

    /**
     * Only re-sends the screen-view tracking; it does not reload the home page or emit
     * refreshSignal.
     */
    override fun refresh() {
        FormUtils.trackScreenView(this)
    }

    /**
     * Returns a new LiveData on every call, unlike the shared toastEvents.
     */
    override fun createEventLiveData(): MutableLiveData<Any?> = MutableLiveData()
}
