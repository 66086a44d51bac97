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
import screenview.ParameterizedScreenView
import app.events2.KeyedEventChannels
import app.analytics.events.ScreenViewEvent

internal class SearchCategoryViewModel internal constructor(
    private val params: Params,
    private val generateSearchProductCategories: ItemsFetcher,
    private val generateUiState: ItemFetcher,
    override val analytics: AnalyticsRouter,
    internal val res: Resources,
    override val toastNavProvider: KeyedEventChannels,
) : BaseScreenViewModel() {
    /**
     * This stays null until dispatchScreenEvent has the category title, so taps sent earlier are
     * not tracked.
     */
    private var screenViewEvent: ParameterizedScreenView? = null

    var selectedCategory: String? = null

    override val routingEvents: MutableLiveData<Any> = MutableLiveData()
    private val uiStateLiveData: MutableLiveData<SearchCategoryUiState> = MutableLiveData()
    private val categoriesLiveData: MutableLiveData<List<SearchCategoryItem>> = MutableLiveData()
    private val loadingStateLiveData: MutableLiveData<Any> = MutableLiveData()

    override val stateRegistry = LinkedHashMap<String, Any>()

    private val uiStateJob: Job

    init {
        val errorHandler = ErrorHandler(this)
        // The job is kept so dispatchScreenEvent can wait for the title to load.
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

    override val screenEvent: ScreenViewEvent?
        get() = screenViewEvent

    override val uiState: LiveData<SearchCategoryUiState>
        get() = uiStateLiveData

    // Guess: the store that StoreOwner hands to observers (the fragment's ViewUtils.observeUiState)
    // is the ui state.
    override fun getStore(): LiveData<*> = uiStateLiveData

    override val searchCategories: LiveData<List<SearchCategoryItem>>
        get() = categoriesLiveData

    override val loadingState: MutableLiveData<Any>
        get() = loadingStateLiveData

    override fun dispatchScreenEvent() {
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
            // The parent dispatch reads screenEvent, so screenViewEvent must be assigned first.
            super.dispatchScreenEvent()
        }
    }

    override fun onCloseClicked() {
        // The tap is tracked only once a screen view exists, reusing its category and name.
        screenViewEvent?.let { event ->
            val screenCategory = event.screenCategory
            val screenName = event.screenName
            trackEvent(ScreenTapEvent(screenName, screenCategory))
        }
        // Exit routing happens even when no tap was tracked.
        sendRoutingEvent(routingEvents, ExitScreenEvent(null))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Result listeners are registered only while started and removed in onStop, so results
        // never arrive while the screen is stopped.
        registerResultListener(this, "applink_locale_mismatch")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterResultListeners(this)
    }
}
