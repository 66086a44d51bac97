/*
 * Defines the products tab view model contract: subclasses expose a read-only product list and
 * implement opening filters and an origin-dependent snackbar, while state LiveData creation is
 * fixed here.
 */
package com.jalnerio.features.home.model.tabs.products

import am0.Destination
import am0.GetDestination
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import cs0.NavigationOrigin
import eq0.ViewStateHolder
import kx0.ProductItem
import ox0.ScreenTracking
import com.jalnerio.foundation.analytics.AnalyticsRouter
import ul.ViewModelEvents

/**
 * Adds state holding, screen tracking and view model events to the base tab's navigation and
 * analytics.
 */
internal abstract class ProductsTabHomeViewModel(
    getDestination: GetDestination,
    analytics: AnalyticsRouter
) : BaseTabViewModel(getDestination, analytics),
    ViewStateHolder<ProductsTabState>,
    ScreenTracking<Destination>,
    ViewModelEvents {

    abstract val products: LiveData<List<ProductItem>>

    // Returns a new instance on every call
    final override fun createStateLiveData(): MutableLiveData<ProductsTabState> = MutableLiveData()

    abstract fun displaySnackBarDependingOrigin(origin: NavigationOrigin)
    abstract fun openFilters()
}
