/*
 * Loads the search category screen's UI state and category list in the view model's scope when the
 * view model is built. Each load shares one exception handler that logs the error and shows the
 * default error toast. The search query is read from the loaded state's title once the first load
 * finishes. Screen tracking, item clicks and refreshes use that query or the last screen event for
 * analytics, and category picks are sent as navigation events.
 */
package com.jalnerio.features.ecommerce.search.category.model

import a00.ToastNavProvider
import ah0.SearchProductCategoriesGenerator
import ah0.UiStateGenerator
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bh0.SearchCategory
import bh0.SearchCategoryItemListener
import bh0.SearchCategoryUiState
import bt.SearchCategoryScreen
import ch0.SearchCategoryDestination
import cs0.ScreenData
import event.SingleUseEvent as Resource
import jh1.u1_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import oh.SearchCategoryItem
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import pr0.LogTag
import pr0.ScreenEventLogger
import tl.MessageModel
import xp.ItemClickedEvent
import xp.QueryLoadedEvent
import xp.ScreenLoadedEvent

internal class SearchCategoryViewModelImpl(
    private val params: SearchCategoryScreen.Params,
    private val generateSearchProductCategories: SearchProductCategoriesGenerator,
    private val generateUiState: UiStateGenerator,
    private val analytics: AnalyticsRouter,
    private val res: Resources,
    toastNavProvider: ToastNavProvider,
) : SearchCategoryViewModel(), SearchCategoryItemListener {

    /**
     * Stays null until the first UI state load finishes, and also if that state has no title.
     */
    private var searchQuery: String? = null
    /**
     * Set only by trackScreenEvent, so it stays null until a resume has run after the state
     * loaded.
     */
    private var screenEvent: ScreenEvent? = null

    override val uiState: LiveData<SearchCategoryUiState> get() = uiStateLiveData
    override val productCategories: LiveData<List<SearchCategory>> get() = categoriesLiveData
    override val currentScreenEvent: ScreenEvent? get() = screenEvent
    override val navigationEvents: MutableLiveData<Resource<ScreenData>> get() = navigationLiveData
    override val toastEvents: MutableLiveData<Resource<MessageModel>> get() = toastLiveData
    override val appLinkEntries: MutableMap<String, u1_2> get() = appLinkEntryMap
    override val toastNavProvider: ToastNavProvider = toastNavProvider
    override fun getAnalytics(): AnalyticsRouter = analytics

    /**
     * These come before the init block, so they already exist when the launched loads write to
     * them. The overrides above reach them only through getters.
     */
    private val navigationLiveData = MutableLiveData<Resource<ScreenData>>()
    private val uiStateLiveData = MutableLiveData<SearchCategoryUiState>()
    private val categoriesLiveData = MutableLiveData<List<SearchCategory>>()
    private val toastLiveData = MutableLiveData<Resource<MessageModel>>()
    private val appLinkEntryMap = mutableMapOf<String, u1_2>()
    /**
     * Assigned once in init, so joining it always waits on that first state load and not on later
     * category refreshes.
     */
    private val loadJob: Job

    // Any failure in a load is logged and shown as the default error toast instead of crashing
    // the scope.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        ScreenEventLogger.e(LogTag.SEARCH, throwable)
        showToast(MessageModel.create(res.getString(AccountStrings.error_message_default)))
    }

    init {
        // Only the UI state load is kept as a job, because the screen tracking waits on it; the
        // categories load is not awaited. The loaded state's title is the search query.
        loadJob = viewModelScope.launch(exceptionHandler) { observeUiState(); searchQuery = uiStateLiveData.value?.title }
        viewModelScope.launch(exceptionHandler) { observeCategories() }
    }

    override fun onStart(owner: LifecycleOwner) = logAppLinkEvent(this, "applink_locale_mismatch")

    override fun onStop(owner: LifecycleOwner) = logAppLinkStop(this)

    override fun refreshCategories() {
        // Re-sends the loaded event only if a screen event was already tracked. If none was, the
        // refresh reloads categories without tracking.
        screenEvent?.let { trackEvent(ScreenLoadedEvent(it.screenName, it.testId)) }
        // Reloads the categories, with the same error handling as the first load.
        viewModelScope.launch(exceptionHandler) { observeCategories() }
    }

    override fun trackScreenEvent() {
        viewModelScope.launch {
            // The query is only known once the initial load has finished
            loadJob.join()
            // With no title there is nothing to report, so the screen event stays as it was and
            // nothing is tracked.
            val query = searchQuery ?: return@launch
            screenEvent = QueryLoadedEvent(query)
            super.trackScreenEvent()
        }
    }

    override fun onItemClick(item: SearchCategoryItem) = with(item) {
        // The "all products" item is named by the search query. For example, a query "shoes"
        // tracks "shoes", and before the query is known it tracks an empty string. Other items use
        // their own title.
        val searchCategoryName = when {
            isAllProductsCategory -> searchQuery.orEmpty()
            else -> sctitle
        }
        trackEvent(ItemClickedEvent(searchCategoryName))
        // The item's id goes into the destination, and the navigation LiveData is passed as the
        // handler for the result.
        showToastOrSelect(
            resultHandler = navigationLiveData,
            event = SearchCategoryDestination.CategorySelected(sctid),
        )
    }
}
