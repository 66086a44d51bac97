/*
 * Declares the abstract contract for a direct search view model, joining the ViewModel lifecycle
 * with event, callback, action and screen-flow interfaces. Observers read the search state, the
 * current query and one-shot events from it. Input comes back through onQueryChanged and
 * onSearchCleared.
 */
package com.jalnerio.features.ecommerce.search.direct.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import ay0.ActionSource
import cs0.ScreenData
import event.SingleUseEvent as Resource
import e00.EventSubscriber
import fr0.ScreenFlow
import lh0.SearchAction
import lh0.SearchState
import mh0.SearchEvent
import ox0.EventSource
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

public abstract class DirectSearchViewModel :
    ViewModel(),
    EventSink,
    PresenterCallbacks,
    EventSource<SearchEvent>,
    ActionSource<SearchAction>,
    ScreenFlow,
    EventSubscriber {

    public abstract fun uiState(): LiveData<SearchState>

    public abstract fun searchEvents(): g_2<SearchEvent>

    /**
     * The four navigation streams are MutableLiveData of single-use wrappers, unlike the read-only
     * uiState and query, so any holder of the view model can post to them as well as observe them.
     */
    public abstract fun productNavigation(): MutableLiveData<Resource<ScreenData>>

    public abstract fun searchNavigation(): MutableLiveData<Resource<ScreenData>>

    public abstract fun categoryNavigation(): MutableLiveData<Resource<ScreenData>>

    public abstract fun linkNavigation(): MutableLiveData<Resource<ScreenData>>

    public abstract fun dismissEvents(): g_2<Unit>

    public abstract fun query(): LiveData<String>

    public abstract fun onQueryChanged(query: String)

    public abstract fun onSearchCleared()
}
