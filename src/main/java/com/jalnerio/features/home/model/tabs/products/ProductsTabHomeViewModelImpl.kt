/*
 * Drives the products tab: on start it runs produceProducts with itself as callback and turns any
 * failure into a retryable error state. Category picks and opening filters each send an analytics
 * leaf event, then navigate; a student-offer origin shows a delayed snackbar.
 */
package com.jalnerio.features.home.model.tabs.products

import am0.Destination
import am0.GetDestination
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bt.ProductCategory
import com.jalnerio.design.system.widget.ContentBlock.ContentBlockPresets
import cs0.NavigationOrigin
import event.SingleUseEvent as Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kt.FilterOrigin.OfferType
import kx0.ProductItem
import app.resources10.StringResourceIds as AccountStrings
import oh.Category
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import pr0.LogLevel
import pr0.Logger
import tl.MessageModel
import ul0.ProductsUseCase
import up.ResultHolderImpl
import xp.ProductsFiltersOpenedLeaf
import zl0.ProductsTabCallbacks
import zl0.ProductsTabRetry
import zp.ProductCategorySelectedLeaf

/**
 * Members of ProductsUseCase not overridden here are forwarded to useCase.
 */
internal class ProductsTabHomeViewModelImpl(
    getDestination: GetDestination,
    useCase: ProductsUseCase,
    analytics: AnalyticsRouter,
    private val res: Resources
) : ProductsTabHomeViewModel(getDestination, analytics),
    ProductsUseCase by useCase,
    ProductsTabCallbacks {

    override val screenEvent: ScreenEvent = ResultHolderImpl(1)

    private val destinations = MutableLiveData<ProductsTabState>()
    override val uiState: LiveData<ProductsTabState> get() = destinations
    override val events = MutableLiveData<Resource<MessageModel>>()
    val productItems = MutableLiveData<List<ProductItem>>()
    /**
     * Read-only view of productItems, which stays publicly writable.
     */
    override val products: LiveData<List<ProductItem>> get() = productItems

    override fun onCategorySelected(category: Category) {
        // Tracks by category id but navigates by category name; tracking happens before
        // navigation.
        val event = ProductCategorySelectedLeaf(category.id, screenEvent.testId)
        trackScreenEvent(event)
        navigateTo(Destination.CategoryProducts(ProductCategory.Selected(category.name)))
    }

    override fun onStart(owner: LifecycleOwner) {
        viewModelScope.launch(exceptionHandler) {
            // Uncaught exceptions in this coroutine reach exceptionHandler rather than
            // propagating.
            produceProducts(this@ProductsTabHomeViewModelImpl)
        }
    }

    override fun displaySnackBarDependingOrigin(origin: NavigationOrigin) {
        viewModelScope.launch {
            // Waits 300 ms, then shows the snackbar only for STUDENT_OFFER; other origins show
            // nothing.
            delay(300)
            if (origin == OfferType.STUDENT_OFFER) {
                showSnackBar(
                    res.getString(AccountStrings.home_student_offer_success_description), // Alert Content
                    res.getString(AccountStrings.home_student_offer_success_title), // Alert Title
                )
            }
        }
    }

    override fun openFilters() {
        // Uses the screen name and test id, and is tracked before navigating as in
        // onCategorySelected.
        val event = ProductsFiltersOpenedLeaf(screenEvent.screenName, screenEvent.testId)
        trackScreenEvent(event)
        navigateTo(Destination.Filters())
    }

    /**
     * Initialized at construction, before onStart can use it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.e(LogLevel.ERROR, exception)
        // Loading is cleared first so Error ends as the final state; its retry action is built on
        // this view model.
        setState(ProductsTabState.Loading(false))
        setState(ProductsTabState.Error(ContentBlockPresets.networkUnavailableState(res, ProductsTabRetry(this@ProductsTabHomeViewModelImpl))))
    }
}
