package com.jalnerio.features.cart.product.options.shipping.model

import androidx.lifecycle.ViewModel
import screendisplay.ScreenDisplay
import analytics.tracking.EventSink
import shippingscreen.ShippingScreenData
import viewmodelevents.ViewModelEvents

/**
 * ViewModel with the events for the current cart option screen.
 */
public abstract class CartOptionShippingViewModel :
    ViewModel(),
    ScreenDisplay<ShippingScreenData>,
    ViewModelEvents,
    EventSink
