package com.jalnerio.features.ecommerce.product.page.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.SingleUseEvent as Resource
import screen.ScreenDataHolder
import ir0.ActionHandler
import ly0.ViewStateHolder
import mf0.ProductRoute
import ox0.Refreshable
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import ws0.ScreenAware
import pagecomponent.ProductPageComponent

/**
 * Base for the product page screen; subclasses supply the live data and the load, retry and tab
 * actions declared here. ProductPageFragment reads it as its ProductPageComponent.
 */
internal abstract class ProductPageViewModel :
    ViewModel(),
    EventSink,
    PresenterCallbacks,
    ScreenDataHolder<ProductPageState>,
    Refreshable<ProductRoute>,
    ViewStateHolder,
    ActionHandler,
    ScreenAware,
    ProductPageComponent {

    abstract override val viewState: MutableLiveData<*>

    abstract val viewEffects: MutableLiveData<*>

    abstract val navigationEvents: LiveData<Resource<Unit>>

    abstract val screenOwner: LiveData<*>

    abstract fun onLoadStarted()

    abstract fun onRetry()

    /**
     * Position is the index of the tab to show.
     */
    abstract fun selectTab(position: Int)
}
