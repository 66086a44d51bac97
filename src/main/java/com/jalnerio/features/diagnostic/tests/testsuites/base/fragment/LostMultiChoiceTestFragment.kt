package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus

/**
 * Kept out of the build: MultiChoiceTestFragment's members written against another version of its
 * view model, moved unchanged out of it. The built StepViewModel posts the answer labels (state)
 * and takes the picked position (onStepSelected); the completion check (checkCompleted) and the
 * done and unselected-answer states (testDone, isLabelNotSelected) below exist nowhere. Its validate
 * judged position 0 as failing, where the built view models judge the position themselves (for the
 * screen and body states position 0 is Excellent).
 */
internal abstract class LostMultiChoiceTestFragment : MultiChoiceTestFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any selection change re-checks completion, enabling the confirm button only when the
        // view model reports done.
        binding.choicesGrid.onItemSelectedListener = {
            getChoiceViewModel().checkCompleted { done -> binding.validateBtn.isEnabled = done }
        }
        binding.validateBtn.setOnClickListener {
            val selected = binding.choicesGrid.selectedItem
            when (selected) {
                // Position 0 is treated as the failing answer: the test is marked FAILED and the
                // button turns into retry.
                0 -> {
                    binding.validateBtn.setText(R.string.test_button_retry)
                    getChoiceViewModel().updateStatus(false, status = TaskOutcome.FAILED)
                }
                else -> getChoiceViewModel().updateStatus(true)
            }
        }
        with(getChoiceViewModel()) {
            testDone.observe(viewLifecycleOwner) {
                // Once the test is done the abort button is hidden for good; it is never shown
                // again here.
                if (it) rootBinding.negativeButton.visibility = View.GONE
            }
            isLabelNotSelected.observe(viewLifecycleOwner) {
                // An unselected answer is flagged by swapping the picker background to the error
                // drawable.
                binding.choicesGrid.run { setBackgroundResource(R.drawable.background_edittext_error) }
            }
        }
    }
}
