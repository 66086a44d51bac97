package com.jalnerio.features.devices.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
// The lost devicesdetails name is the devices view model that the screen's content reads from this
// fragment (app.compose2.DevicesHomeContent) and that Koin resolves for it: ChatBaseViewModel.
import buyback.funnel.viewmodel.ChatBaseViewModel as DevicesDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes 0 as the layout resource because the view is built in code rather than inflated from XML.
 */
class DevicesHomeFragment : BaseFragment(0) {
    val viewModel: DevicesDetailsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = d_2.E(this) {
        // The content gets the fragment's own view model, so its state lives only as long as this
        // fragment.
        DevicesHomeContent(viewModel)
    }
}
