/*
 * A tab view model that only fixes its tracker to BuyBackTracker and declares GoogleLoginResult
 * for Destination values; everything else comes from BaseTabViewModel.
 */
package com.jalnerio.features.home.model.tabs

import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.jalnerio.features.home.model.tabs.base.BaseTabViewModel
import destinations.Destination
import destinations.GetDestination
import login.GoogleLoginResult
import tabtracking.BuyBackTracker

class BuyBackTabViewModel(
    getDestination: GetDestination,
    analytics: AnalyticsRouter,
) : BaseTabViewModel(getDestination, analytics),
    GoogleLoginResult<Destination> {

    override val tracker = BuyBackTracker
}
