/*
 * Base view model for the swap offer screen, combining offer state, route navigation, error
 * reporting and screen analytics, with no members of its own.
 */
package com.jalnerio.features.swap.pages.offer.model

import androidx.lifecycle.ViewModel
import errors.ErrorReporter
import navigation.NavigationViewModel
import screentracking.ScreenAnalytics
import statehold.StateHolder
import swapdomain.SwapRoute
import swapoffer.SwapOfferState

internal abstract class SwapOfferViewModel : ViewModel(),
    StateHolder<SwapOfferState>,
    NavigationViewModel<SwapRoute>,
    ErrorReporter,
    ScreenAnalytics
