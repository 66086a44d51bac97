package app.searchcategory

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.pricefilter.ErrorHandler
import params.Params
import clicks.ScreenTapEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.coroutine.continuation.ItemsFetcher
import app.coroutine.continuation.ItemFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import routing.ExitScreenEvent
import app.analytics.events.ScreenViewEvent as ParameterizedScreenView // the lost screenview.ParameterizedScreenView: a view event built from its parameter list
import app.events2.KeyedEventChannels
import analytics.events2.ScreenViewEvent
import app.livedata.ext.postEvent
import toast.ToastBus

internal class SearchCategoryViewModel internal constructor(
    private val params: Params,
    private val generateSearchProductCategories: ItemsFetcher,
    private val generateUiState: ItemFetcher,
    override val analytics: AnalyticsRouter,
    internal val res: Resources,
    override val toastNavProvider: KeyedEventChannels,
) : BaseScreenViewModel() {
    /**
     * This stays null until handleLifecycleEvent has the category title, so taps sent earlier are
     * not tracked.
     */
    private var screenViewEvent: ParameterizedScreenView? = null

    var selectedCategory: String? = null

    val routingEvents: MutableLiveData<Any> = MutableLiveData()

    /** The screen's directions (a subcategory's search, the close): observeNavigation reads them under this name. */
    fun getNavigationEvents(): MutableLiveData<Any> = routingEvents

    private val uiStateLiveData: MutableLiveData<SearchCategoryUiState> = MutableLiveData()
    private val categoriesLiveData: MutableLiveData<List<SearchCategoryItem>> = MutableLiveData()
    private val loadingStateLiveData: MutableLiveData<Any> = MutableLiveData()

    // Guess: the first commit's registry (a lost interface's member) of the listeners onStart
    // registers; ToastBus keeps those registrations, so nothing reads it.
    val stateRegistry = LinkedHashMap<String, Any>()

    private val uiStateJob: Job

    init {
        val errorHandler = ErrorHandler(this)
        // The job is kept so handleLifecycleEvent can wait for the title to load.
        uiStateJob = viewModelScope.launch(errorHandler) {
            val uiState = generateUiState.fetchItem(params.id)
            // The title is stored before being posted, so a joiner of uiStateJob always sees it
            // once the job completes normally.
            selectedCategory = uiState.title
            uiStateLiveData.setValue(uiState)
        }
        // Categories load in parallel with the UI state, and a failure in one does not stop the
        // other.
        viewModelScope.launch(errorHandler) {
            categoriesLiveData.setValue(generateSearchProductCategories.fetchItems(params.id, this@SearchCategoryViewModel))
        }
    }

    override fun getScreenEvent(): ScreenViewEvent? = screenViewEvent

    val uiState: LiveData<SearchCategoryUiState>
        get() = uiStateLiveData

    // Guess: the store that StoreOwner hands to observers (the fragment's ViewUtils.observeUiState)
    // is the ui state.
    override fun getStore(): LiveData<*> = uiStateLiveData

    override val searchCategories: LiveData<List<SearchCategoryItem>>
        get() = categoriesLiveData

    override fun getLoadingState(): MutableLiveData<Any> = loadingStateLiveData

    override fun handleLifecycleEvent() {
        viewModelScope.launch {
            // The search term is the category title, known only once the UI state is loaded
            uiStateJob.join()
            // If the UI state failed, the title is null and no screen view is sent.
            val category = selectedCategory ?: return@launch
            val params = listOf(
                AnalyticsParameter(AnalyticsProperty.SEARCH_TERM, category),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.LANDING_PAGE.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.LANDING_PAGE.value),
            )
            screenViewEvent = ParameterizedScreenView(
                params,
            )
            // The parent dispatch reads getScreenEvent(), so screenViewEvent must be assigned first.
            super.handleLifecycleEvent()
        }
    }

    override fun onCloseClicked() {
        // The tap is tracked only once a screen view exists, reusing its category and name.
        screenViewEvent?.let { event ->
            val screenCategory = event.findScreenCategory()
            val screenName = event.findScreenName()
            trackEvent(ScreenTapEvent(screenName, screenCategory))
        }
        // Exit routing happens even when no tap was tracked.
        postEvent(this, routingEvents, ExitScreenEvent(null))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Toast listeners (ToastBus, as the account screen's) are registered only while started
        // and removed in onStop, so toasts never arrive while the screen is stopped.
        ToastBus.register(this, this, "applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ToastBus.unregister(this, this)
    }
}
