/*
 * Base view model for the swap no-offer screen, adding route navigation, screen analytics and
 * offer clearing.
 */
package com.jalnerio.features.swap.pages.offer.model

import androidx.lifecycle.ViewModel
import navigation.NavigationViewModel
import screentracking.ScreenAnalytics
import swapdomain.SwapRoute

internal abstract class SwapNoOfferViewModel : ViewModel(), ScreenAnalytics, NavigationViewModel<SwapRoute> {

    abstract fun clearOffer()
}
