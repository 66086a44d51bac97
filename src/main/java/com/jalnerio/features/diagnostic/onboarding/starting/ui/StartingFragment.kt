/*
 * Shows the onboarding starting screen: it binds the inflated view, renders the title and
 * description from the view model's state, and hands each navigation event to the nav controller.
 * Its view model is built from the fragment's arguments.
 */
package com.jalnerio.features.diagnostic.onboarding.starting.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.bumptech.glide.d_2
import databinding.FragmentOnboardingStartingBinding
import diagnostic.R
import livedata.observeEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jalnerio.features.diagnostic.onboarding.starting.model.StartingViewModel

class StartingFragment : DiagnosticOnboardingFragment() {
    private var binding: FragmentOnboardingStartingBinding by d_2.Y(this) {}

    private val viewModel: StartingViewModel by viewModel { parametersOf(arguments) }

    override fun getLayoutId() = R.layout.fragment_onboarding_starting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingStartingBinding.bind(view)
        val startingBinding = binding

        // Registered on the view lifecycle rather than the fragment's, so the view model's
        // lifecycle callbacks follow the view, which can be destroyed and recreated while the
        // fragment lives.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            startingBinding.title.text = state.title
            startingBinding.description.text = state.description
        }
        viewModel.navigationEvents.observeEvent(viewLifecycleOwner) { direction ->
            findNavController().navigate(direction)
        }

        // The starting screen shows no title in the onboarding toolbar.
        onboardingViewModel.setTitle("")
    }
}
