/*
 * Loads one product's specifications as soon as the model is created: init publishes Loading
 * through updateState, then a background coroutine fetches the data and publishes Content in its
 * place.
 */
package com.jalnerio.features.ecommerce.product.specifications.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter
import rr0.AppDispatchers
import sp.SpecificationsEventChannel
import st.SpecificationsNavigation
import vf0.GetProductSpecifications

/**
 * The navigation parameter is read only in init, so it is not kept as a property.
 */
internal class ProductSpecificationsViewModelImpl(
    params: SpecificationsNavigation.NavParam,
    private val getProductSpecifications: GetProductSpecifications,
    override val analytics: AnalyticsRouter,
    private val res: Resources
) : ProductSpecificationsViewModel() {

    override val data = MutableLiveData<SpecificationsState>()
    override val effects = MutableLiveData<Resource<ScreenData>>()
    override val eventChannel = SpecificationsEventChannel(1)

    init {
        val productId = params.productId
        // Shows the loading state, then fetches the specifications in the background
        updateState(this, SpecificationsState.Loading)
        // Inside launch, this is the coroutine scope, hence the labelled
        // this@ProductSpecificationsViewModelImpl; viewModelScope cancels the fetch when the model
        // is cleared, and then no Content is published.
        viewModelScope.launch(AppDispatchers.background) {
            val specifications = getProductSpecifications(productId)
            updateState(this@ProductSpecificationsViewModelImpl, SpecificationsState.Content(specifications, res))
        }
    }
}
