package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import com.jalnerio.features.diagnostic.R
import bindings.FragmentTestMultichoiceBinding
import diagnostic.model.TaskOutcome
import diagnostic.ui.StepViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus

abstract class MultiChoiceTestFragment : BaseTestFragment() {

    abstract fun getChoiceViewModel(): StepViewModel

    final override val contentLayoutId = R.layout.fragment_test_multichoice

    final override val extraViews: Array<View> by lazy { arrayOf(binding.root) }

    val binding: FragmentTestMultichoiceBinding by viewBinding(FragmentTestMultichoiceBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The completion check on selection, the done and unselected-answer states of the other
        // version are in LostMultiChoiceTestFragment: the built StepViewModel has none of them.
        binding.validateBtn.setOnClickListener {
            val selected = binding.choicesGrid.selectedItem
            when (selected) {
                // Position 0 is treated as the failing answer: the test is marked FAILED and the
                // button turns into retry.
                0 -> {
                    binding.validateBtn.setText(R.string.test_button_retry)
                    // A failed answer is reported as ABORTED (TaskOutcome has no FAILED).
                    getChoiceViewModel().updateStatus(false, status = TaskOutcome.ABORTED)
                }
                else -> getChoiceViewModel().updateStatus(true)
            }
        }
    }
}
