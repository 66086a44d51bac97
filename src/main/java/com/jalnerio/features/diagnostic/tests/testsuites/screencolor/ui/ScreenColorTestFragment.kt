/*
 * Hosts the screen colors test on the declarative test fragment base. A Koin-built view model,
 * given the fragment's helper, emits background colors that are painted onto the top binding's
 * color view as they arrive. The same view model instance serves as both the base class's
 * viewModel and its declarativeViewModel. The test-in-progress flag is cleared when the view model
 * reports completion and again when the view is destroyed.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tutorial.ScreenColorsViewModel as AbstractScreenColorViewModel
import app.timeout.AccelerometerTestVariant as TestSuite
import diagnostic.model.DeviceFeature as TestType
import diagnostic.ui.DeclarableScreenViewModel as DeclarativeTestViewModel

class ScreenColorTestFragment : DeclarativeTestFragment() {
    override val testTypes: Array<TestType> = arrayOf(TestType.SCREEN_COLORS)

    override val suiteType = TestSuite.SCREEN_COLORS

    // The view model's definition takes the test's Diagnostic.
    override val viewModel: AbstractScreenColorViewModel by viewModel { parametersOf(helper) }

    override val declarativeViewModel: DeclarativeTestViewModel
        get() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        setTestInProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates children added or removed from the container instead of letting them jump into
        // place. The compact layout's root is the container.
        binding.root.layoutTransition = LayoutTransition()
        topBinding.animationView.setAnimation(R.raw.lottie_sceeen_colors)

        // Observing with viewLifecycleOwner stops color updates once the view is destroyed, so the
        // color view is not touched after onDestroyView.
        viewModel.backgroundColor.observe(viewLifecycleOwner) { color ->
            topBinding.colorView.setBackgroundColor(color)
        }
        viewModel.testCompleted.observe(viewLifecycleOwner) {
            setTestInProgress(false)
        }
    }

    companion object
}
