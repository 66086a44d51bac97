/*
 * Base for the home tab view model: it joins BaseTabViewModel with the product-state, destination,
 * scroll, home-block and locale-mismatch contracts. It gives empty defaults for the click and
 * scroll callbacks and leaves the item lists, empty-state events, block impressions and
 * screen-view tracking abstract for subclasses.
 */
package com.jalnerio.features.home.model.tabs.home

import am0.Destination
import am0.GetDestinationUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import event.SingleUseEvent as Resource
import e00.LocaleMismatchHandler
import eq0.ProductStateHolder
import hb.HomeBlockListener
import hb.HomeItem
import ir0.ScrollAwareHolder
import oh.ProductCategory
import ox0.DestinationHandler
import com.jalnerio.foundation.analytics.AnalyticsRouter
import yl0.HomeState

abstract class HomePageViewModel(
    getDestination: GetDestinationUseCase,
    analytics: AnalyticsRouter
) : BaseTabViewModel(getDestination, analytics),
    ProductStateHolder<HomeState>,
    DestinationHandler<Destination>,
    ScrollAwareHolder,
    HomeBlockListener,
    LocaleMismatchHandler
{
    // These callbacks do nothing by default, so a subclass overrides only the interactions it
    // reacts to and the rest are ignored.
    override fun onButtonClick(buttonIndex: Int) {}

    override fun onProductCategoryClick(productCategory: ProductCategory, position: Int, blockIdentifier: String) {}

    override fun onLinkClick(position: Int, link: String) {}

    override fun onScrollPositionChanged(position: Int) {}

    override fun onBannerClick(position: Int, link: String, analyticsId: String) {}

    abstract val emptyStateEvents: LiveData<Resource<Unit>>

    // Called as a block enters view; lastVisiblePosition lets the implementation tell whether the
    // item lies inside the visible range.
    abstract fun onItemVisible(item: HomeItem, position: Int, lastVisiblePosition: Int)

    abstract val productsLiveData: MutableLiveData<List<HomeItem>>

    // A single MutableLiveData is shared by every read, so values posted to it reach its observers.
    final override val stateMapping: MutableLiveData<Any> = MutableLiveData()

    abstract fun trackScreenView()
}
