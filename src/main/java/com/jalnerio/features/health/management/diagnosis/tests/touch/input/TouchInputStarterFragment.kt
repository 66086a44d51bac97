package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import android.os.Bundle
import android.view.View
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.databinding.FragmentTouchInputStarterBinding
import com.bumptech.glide.d_2
import injection.TouchInputStarterInjection
import livedata.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.flag.Toggleable
import app.touchinput.TouchInputBaseViewModel
import app.touchinput.TouchInputObserver
import app.home.impressions.ScreenTracker
import diagnostic.ui.UiHelpers

internal class TouchInputStarterFragment : DiagnosisScreenFragment(), Toggleable {

    override val layoutResId: Int = R.layout.fragment_touch_input_starter

    // Read by the state binder (TouchInputObserver).
    var binding: FragmentTouchInputStarterBinding by d_2.Y(this) { }
        private set
    override val viewModel: TouchInputBaseViewModel by viewModel()

    //region OVERRIDE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading the lazy value forces the module set to load before the view model is first
        // resolved in onViewCreated.
        super.onCreate(savedInstanceState)
        // Initializes the lazily loaded modules
        TouchInputStarterInjection.modules.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTouchInputStarterBinding.bind(view)
        viewModel.apply {
            ScreenTracker.set(this@TouchInputStarterFragment, this)
            // Every event from the view model replays the image animation; the event payload is
            // not used.
            UiHelpers.observeEvents(this, viewLifecycleOwner) { binding.img.playAnimation() }
            // The call-to-action follows the enabled state only while the view lifecycle is
            // active.
            observeNonNull(ctaEnabled, viewLifecycleOwner) { binding.cta.isEnabled = it }
            // The starter's texts, image and call to action (TouchInputObserver binds each state).
            uiState.observeNonNull(viewLifecycleOwner, TouchInputObserver(this@TouchInputStarterFragment))
        }
    }

    // This version's name of the back press is Toggleable's isEnabled, as the cracks step has it.
    override fun isEnabled(): Boolean {
        viewModel.onBackClicked()
        // Returning false leaves the back press unconsumed, so the default back handling still
        // runs after the view model is told.
        return false
    }
    //endregion

    companion object
}
