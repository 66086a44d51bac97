package com.jalnerio.features.health.management.diagnosis.tests.touch.input

import android.os.Bundle
import android.view.View
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.databinding.FragmentTouchInputStarterBinding
import com.bumptech.glide.d_2
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel
import injection.TouchInputStarterInjection
import observing.StateObservers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.flag.Toggleable
import app.touchinput.TouchInputBaseViewModel
import app.home.impressions.ScreenTracker
import diagnostic.ui.UiHelpers

class TouchInputStarterFragment : DiagnosisScreenFragment(), Toggleable {

    override val layoutResId: Int = R.layout.fragment_touch_input_starter

    private var binding: FragmentTouchInputStarterBinding by d_2.Y(this) { }
    private val viewModel: TouchInputBaseViewModel by viewModel()

    override val screenViewModel: DiagnosisViewModel get() = viewModel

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
            StateObservers.observe(ctaEnabled, viewLifecycleOwner) { binding.cta.isEnabled = it }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        // Returning false leaves the back press unconsumed, so the default back handling still
        // runs after the view model is told.
        return false
    }
    //endregion

    companion object
}
