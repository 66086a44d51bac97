/*
 * Binds the location check screen to a Koin-provided LocationViewModel that holds the screen
 * state, while the fragment renders that state and forwards clicks. onViewCreated first attaches
 * the view model to the view lifecycle. It then requests the map asynchronously with this fragment
 * as the ready callback and makes the toolbar the action bar. Next each LiveData of the view model
 * is observed and routed to a binding setter, and last the buttons and toolbar are wired to view
 * model methods.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui

import android.os.Bundle
import android.view.View
import callbacks.FragmentCallbacks
import com.jalnerio.features.base.BaseFragment
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import databinding.FragmentTestLocationCheckBinding
import diagnostic.R
import livedata.observeChanges
import livedata.observeNonNull as observeWith
import app.location.LocationViewModel
import mvi.MVIFragmentHelper
import mvi.OrdersStateView
import mvi.ViewAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.bindingFactory

class LocationCheckFragment : BaseFragment(0), OnMapReadyCallback, OrdersStateView {

    /* ****************************************************************************************** *
     * View
     * ****************************************************************************************** */

    override val layoutId: Int = R.layout.fragment_test_location_check

    /* ****************************************************************************************** *
     * Stuff
     * ****************************************************************************************** */

    val binding: FragmentTestLocationCheckBinding by bindingFactory(FragmentTestLocationCheckBinding::bind)
    /**
     * Koin creates it lazily on first access, scoped to this fragment.
     */
    val viewModel: LocationViewModel by viewModel()

    override val isSupported: MVIFragmentHelper.IsSupported = V1_2.C0(this) { viewModel }

    val fragmentCallbacks = FragmentCallbacks(this)

    override fun onAction(action: ViewAction): Boolean = V1_2.h(this, action)

    /* ****************************************************************************************** *
     * Life cycle
     * ****************************************************************************************** */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Registered on the view lifecycle rather than the fragment's, so the view model gets
            // lifecycle callbacks only while a view exists; addObserver requires LocationViewModel
            // to be a LifecycleObserver.
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        // Set up map
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The cast throws if R.id.map is missing or is not a SupportMapFragment; getMapAsync
        // reports back through this fragment's OnMapReadyCallback.
        mapFragment.getMapAsync(this)

        // Set up toolbar
        baseActivity?.apply {
            // Skipped entirely when baseActivity is null, leaving no action bar and no up arrow.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        with(binding) {
            // Handle UI state
            viewModel.apply {
                // Every observer is bound to viewLifecycleOwner, so it ends when the view is
                // destroyed and a recreated view does not stack duplicates.
                progressText.observe(viewLifecycleOwner) { setProgressText(it) }
                addressText.observeValue(viewLifecycleOwner) { setAddressText(it) }
                permissionDenied.observeValue(viewLifecycleOwner) { setPermissionView(it) }
                permissionGranted.observeWith(viewLifecycleOwner) { setGrantPermission(it) }
                isLastLocationVisible.observeValue(viewLifecycleOwner) { setLastLocationSectionVisible(it) }
                isLastLocationLoading.observeValue(viewLifecycleOwner) { setLastLocationSectionLoading(it) }
                isLocationPickerVisible.observeValue(viewLifecycleOwner) { setLocationPickerVisible(it) }
                locationState.observe(viewLifecycleOwner) { setResolutionMode(it) }
                locationLive.observe(viewLifecycleOwner) { setMapLocation(it) }
                resultLive.observeChanges(viewLifecycleOwner) { returnResult(it) }
                errorLive.observe(viewLifecycleOwner) { setLocationError(it) }
                // this@LocationCheckFragment is needed because inside apply, this refers to the
                // view model.
                V1_2.r0(this@LocationCheckFragment, this)
            }
        }

        // Handle Actions
        with(binding) {
            listenerButton.setOnClickListener { viewModel.registerFusedLocationListener() }
            grantPermissionButton.setOnClickListener { viewModel.requestPermissionStateful() }
            grantPermissionSettingsButton.setOnClickListener { viewModel.askPermissionFromSettings() }
            toolbar.setOnClickListener { viewModel.launchLocationSettings() }
        }
    }
}
