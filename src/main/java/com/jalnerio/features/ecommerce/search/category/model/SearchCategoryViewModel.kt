/*
 * Defines the base view model for the search category screen, joining screen tracking, app-link
 * logging, navigation, UI state and presenter callbacks in one type. Subclasses supply the
 * category list and its reload.
 */
package com.jalnerio.features.ecommerce.search.category.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import bh0.SearchCategory
import bh0.SearchCategoryUiState
import ch0.SearchCategoryDestination
import e00.AppLinkLogger
import eq0.UiStateOwner
import ox0.Navigator
import qp0.ScreenTracker
import app.callbacks.PresenterCallbacks

internal abstract class SearchCategoryViewModel :
    ViewModel(),
    ScreenTracker,
    AppLinkLogger,
    Navigator<SearchCategoryDestination>,
    UiStateOwner<SearchCategoryUiState>,
    PresenterCallbacks {

    /**
     * Each resume re-tracks the screen, so the event is sent again on every return to it.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreenEvent()
    }

    abstract val productCategories: LiveData<List<SearchCategory>>

    abstract fun refreshCategories()
}
