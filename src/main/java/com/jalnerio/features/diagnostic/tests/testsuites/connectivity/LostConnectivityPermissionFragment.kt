package com.jalnerio.features.diagnostic.tests.testsuites.connectivity

import androidx.navigation.fragment.findNavController
import livedata.observeEvent
import app.connectivity3.LocationPermissionViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment

/**
 * Kept out of the build: ConnectivityPermissionFragment's navigation, written against another
 * version of its view model (events of NavDirections for the parent's nav graph), moved unchanged
 * out of it. The built LocationPermissionViewModel posts no directions, no merged lambda group
 * holds such an observer for this screen, and the suite swaps its steps itself
 * (ConnectivityTestSuiteFragment.showTestFragment).
 */
internal abstract class LostConnectivityPermissionFragment : DeclarativeTestFragment() {

    abstract val viewModel: LocationPermissionViewModel

    /**
     * Navigation goes through the parent's controller, since this fragment is hosted inside
     * another fragment.
     */
    private val parentNavController by lazy { requireParentFragment().findNavController() }

    fun onViewCreatedLost() {
        // Events are consumed once, so a directions event is not replayed after a configuration
        // change.
        viewModel.events.observeEvent(viewLifecycleOwner) { directions ->
            parentNavController.navigate(directions)
        }
    }
}
