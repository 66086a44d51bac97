package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R

/**
 * Kept out of the build: MultiChoiceTestFragment's members written against another version of its
 * view model, moved unchanged out of it. The built StepViewModel posts the answer labels (state)
 * and takes the picked position (onStepSelected); the completion check (checkCompleted) and the
 * done and unselected-answer states (testDone, isLabelNotSelected) below exist nowhere.
 */
internal abstract class LostMultiChoiceTestFragment : MultiChoiceTestFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any selection change re-checks completion, enabling the confirm button only when the
        // view model reports done.
        binding.choicesGrid.onItemSelectedListener = {
            getChoiceViewModel().checkCompleted { done -> binding.validateBtn.isEnabled = done }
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
