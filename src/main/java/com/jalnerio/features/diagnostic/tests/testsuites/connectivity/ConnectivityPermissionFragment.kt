/*
 * Test screen for the GPS feature, built on the declarative test base class. It passes the
 * permission launcher to the base class and gives it the LocationPermissionViewModel from Koin,
 * with helper as parameter. Once the view exists, it sets the GPS animation and calls V1_2.r0 with
 * this fragment and the view model.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mvi.PermissionLaunchers
import app.mvi.ChannelKeyBase
import app.mvi.StateHost
import app.connectivity3.LocationPermissionViewModel

class ConnectivityPermissionFragment : DeclarativeTestFragment(), StateHost {

    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.GPS)

    /**
     * The grant result and the view model are passed together to V1_2.y0.
     */
    private val permissionRequester: PermissionLaunchers = V1_2.C0(this) { granted ->
        V1_2.y0(viewModel, granted)
    }

    override fun permissionLaunchers(): PermissionLaunchers = permissionRequester

    override fun isSupported(permission: ChannelKeyBase) = V1_2.h(this, permission)

    /**
     * Resolved on first access; declarativeViewModel returns this same instance, so the base class
     * and this fragment share it.
     */
    override val viewModel: LocationPermissionViewModel by viewModel { parametersOf(helper) }

    override val declarativeViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so topBinding is used only after the base class has set
        // up the view.
        topBinding.animationView.setAnimation(R.raw.lottie_gps)

        // The directions observer of another version is in LostConnectivityPermissionFragment.
        V1_2.r0(this, viewModel)
    }
}
