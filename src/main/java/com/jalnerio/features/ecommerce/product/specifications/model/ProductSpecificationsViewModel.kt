/*
 * Declares the specifications screen model as a ViewModel plus
 * ScreenDataHolder<SpecificationsState>, PresenterCallbacks and EventSink, with no members of its
 * own.
 */
package com.jalnerio.features.ecommerce.product.specifications.model

import androidx.lifecycle.ViewModel
import screen.ScreenDataHolder
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks

internal abstract class ProductSpecificationsViewModel :
    ViewModel(),
    ScreenDataHolder<SpecificationsState>,
    PresenterCallbacks,
    EventSink
