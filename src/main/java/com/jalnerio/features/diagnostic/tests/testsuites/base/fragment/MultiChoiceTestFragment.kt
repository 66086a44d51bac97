package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import com.jalnerio.features.diagnostic.R
import bindings.FragmentTestMultichoiceBinding
import diagnostic.ui.StepIntro
import diagnostic.ui.StepViewModel

abstract class MultiChoiceTestFragment : BaseTestFragment() {

    abstract fun getChoiceViewModel(): StepViewModel

    final override val contentLayoutId = R.layout.fragment_test_multichoice

    final override val extraViews: Array<View> by lazy { arrayOf(binding.root) }

    val binding: FragmentTestMultichoiceBinding by viewBinding(FragmentTestMultichoiceBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The done and unselected-answer states and the position-0-fails validate of the other
        // version are in LostMultiChoiceTestFragment. Validate waits for a pick: the first
        // commit's selection observer (MultiChoiceObserver kind 0) turns the state's enabled
        // flag on, whichever answer is picked.
        binding.validateBtn.isEnabled = false
        binding.choicesGrid.onItemSelectedListener = { binding.validateBtn.isEnabled = true }
        // Validate hands the picked position to the view model, which decides the outcome from
        // its own choices (as the first commit's click group, ClickDispatcher kind 25, does).
        binding.validateBtn.setOnClickListener {
            getChoiceViewModel().onStepSelected(binding.choicesGrid.selectedItem)
        }
        with(getChoiceViewModel()) {
            // The answer labels fill the grid, the intro the texts (MultiChoiceObserver kinds 2, 1).
            state.observe(viewLifecycleOwner) { binding.choicesGrid.setChoices(it) }
            events.observe(viewLifecycleOwner) { (it as? StepIntro)?.run {
                binding.titleLbl.text = title
                binding.descriptionLbl.text = paragraph
                // The description is hidden when null or empty, so no blank gap is left.
                binding.descriptionLbl.visibility = if (paragraph.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.validateBtn.text = submitButtonTxt
            } }
        }
    }
}
