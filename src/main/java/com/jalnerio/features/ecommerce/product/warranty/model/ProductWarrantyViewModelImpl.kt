/*
 * Loads a product's warranty on creation, keyed by both its id and its pk: init publishes Loading,
 * then a background coroutine fetches the warranty and publishes Content in its place.
 */
package com.jalnerio.features.ecommerce.product.warranty.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bg0.GetProductPageWarranty
import cs0.ScreenData
import dg0.WarrantyState
import event.SingleUseEvent as Resource
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter
import rr0.AppDispatchers
import st.WarrantyNavigation
import up.EventChannel

internal class ProductWarrantyViewModelImpl(
    private val getProductPageWarranty: GetProductPageWarranty,
    override val analytics: AnalyticsRouter,
    navParam: WarrantyNavigation.NavParam,
    private val res: Resources
) : ProductWarrantyViewModel() {

    override val effects = MutableLiveData<Resource<ScreenData>>()
    override val state = MutableLiveData<WarrantyState>()
    override val eventChannel = EventChannel(0)

    init {
        val productId = navParam.productId
        val productPk = navParam.productPk
        // Shows the loading state, then fetches the warranty in the background
        updateState(this, WarrantyState.Loading)
        viewModelScope.launch(AppDispatchers.background) {
            // Both identifiers from the navigation parameter go to the use case; Resources are
            // handed on to the content state rather than used by the model itself.
            val warranty = getProductPageWarranty(productId, productPk)
            // Labelled this is needed because inside launch this refers to the coroutine scope.
            updateState(this@ProductWarrantyViewModelImpl, WarrantyState.Content(warranty, res))
        }
    }
}
