/*
 * Runs the hardware-button test. Key events given to handleKeyEvent and presses reported by a
 * system-dialog watcher both go to the view model's handleKeyCode. The view model publishes a list
 * of selected buttons, which decides which cards are shown, and results that pair a button with a
 * checked flag. A process-wide lifecycle observer and the watcher are registered by hand in
 * onViewCreated, so both are released in onDestroyView.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewTestTeltaTiaBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature
import livedata.observeEvent
import app.buttontest.ButtonTestViewModel
import app.buttontest.HardwareButton
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import system.dialog.SystemDialogListener
import system.dialog.SystemDialogWatcher
import app.timeout.AccelerometerTestVariant
import app.insurance.viewBinding

class TeltaTiaTestFragment : BaseTestFragment(), SystemDialogListener {

    override val viewModel: ButtonTestViewModel by viewModel { parametersOf(helper) }

    override val contentLayoutId: Int = R.layout.view_test_physical_keys

    private val binding by viewBinding(ViewTestTeltaTiaBinding::bind)

    override val testTypes = arrayOf(
        DeviceFeature.BACK_BUTTON,
        DeviceFeature.HOME_BUTTON,
        DeviceFeature.POWER_BUTTON,
        DeviceFeature.VOLUME_DOWN,
        DeviceFeature.VOLUME_UP,
    )

    override val suiteType = AccelerometerTestVariant.PHYSICAL_BUTTONS

    /**
     * This is the app process's lifecycle, not this fragment's, so an observer added to it
     * outlives the view unless it is removed.
     */
    private val screenTimeoutOwner = ProcessLifecycleOwner.get().lifecycle

    /**
     * It is lazy so requireContext runs only on first use in onViewCreated, when the fragment is
     * attached; at construction it would throw.
     */
    private val systemDialogWatcher by lazy { SystemDialogWatcher(requireContext()).apply { listener = this@TeltaTiaTestFragment } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenTimeoutOwner.addObserver(viewModel.lifecycleObserver)
        systemDialogWatcher.register()

        viewModel.selectedButtons.observe(viewLifecycleOwner) { buttons ->
            binding.bindKeys(buttons)
        }

        viewModel.resultLiveData.observeEvent(viewLifecycleOwner) { result ->
            binding.bind(result)
        }
    }

    /**
     * The || short-circuits: super sees the event only when the view model returns false, so a
     * handled key is consumed here.
     */
    override fun handleKeyEvent(event: KeyEvent): Boolean = viewModel.handleKeyCode(event.keyCode) || super.handleKeyEvent(event)

    // The home key, seen through the system dialogs closing, counts as a press.
    override fun onKeyPressed(keyCode: Int) {
        viewModel.handleKeyCode(keyCode)
    }

    override fun onDestroyView() {
        screenTimeoutOwner.removeObserver(viewModel.lifecycleObserver)
        systemDialogWatcher.unregister()
        super.onDestroyView()
    }

    // Guess: plain form, the original binders are lost: the cards of the buttons tested on this
    // device are shown, the others hidden; a pressed button's card is checked.
    private fun ViewTestTeltaTiaBinding.bindKeys(buttons: List<HardwareButton>?) {
        // A null list counts as empty and hides every card; for [POWER, VOLUME_UP], only those two
        // cards stay visible.
        HardwareButton.values().forEach { card(it).isVisible = it in buttons.orEmpty() }
    }

    private fun ViewTestTeltaTiaBinding.bind(result: Pair<HardwareButton, Boolean>) {
        card(result.first).isChecked = result.second
    }

    /**
     * This is an exhaustive when with no else branch, so a new HardwareButton value will not
     * compile until it is given a card.
     */
    private fun ViewTestTeltaTiaBinding.card(button: HardwareButton): PhysicalKeyStatusCardView = when (button) {
        HardwareButton.VOLUME_UP -> keyVolumeUpCard
        HardwareButton.VOLUME_DOWN -> keyVolumeDownCard
        HardwareButton.POWER -> keyPowerCard
        HardwareButton.BACK -> keyBackCard
        HardwareButton.HOME -> keyHomeCard
    }

    companion object
}
