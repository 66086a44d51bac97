/*
 * Warranty screen model contract: a ViewModel that is a StateOwner<WarrantyState>, EventSink and
 * Navigator<ProductRoute>, with no members of its own.
 */
package com.jalnerio.features.ecommerce.product.warranty.model

import androidx.lifecycle.ViewModel
import dg0.WarrantyState
import eq0.StateOwner
import mf0.ProductRoute
import analytics.tracking.EventSink
import ur0.Navigator

internal abstract class ProductWarrantyViewModel :
    ViewModel(),
    StateOwner<WarrantyState>,
    EventSink,
    Navigator<ProductRoute>
