package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import com.jalnerio.features.diagnostic.R
import databinding.FragmentTestDeclarativeCompactBinding
import databinding.IncludeTestDeclarativeTopBinding
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DeclarableUi

abstract class DeclarativeTestFragment : BaseTestFragment() {

    override val contentLayoutId = R.layout.fragment_test_declarative_compact

    abstract val declarativeViewModel: DeclarableScreenViewModel

    final override val extraViews: Array<View> by lazy { arrayOf(binding.root) }

    // Bound on the content layout the base inflated into the test container (its LinearLayout
    // root, not the fragment's, whose own buttons share the ids).
    val binding: FragmentTestDeclarativeCompactBinding by viewBinding { FragmentTestDeclarativeCompactBinding.bind(rootBinding.testContainer.getChildAt(0)) }

    var topBinding: IncludeTestDeclarativeTopBinding by com.bumptech.glide.d_2.Y(this) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top include is bound from the compact layout's root once the base has inflated it
        // into the container.
        topBinding = IncludeTestDeclarativeTopBinding.bind(binding.root)
        // The buttons answer the view model, as the first commit's click group for them does
        // (DeclarativeTestClickListener: kind 0, the first button, runs its primary action, other
        // kinds its secondary one). Guess: the primary action is onDismiss, the one the one-button
        // steps (location and camera permissions, the screen colours' start) act on and
        // MicroTestClickListener kind 0 calls; the secondary is onConfirm.
        binding.positiveButton.setOnClickListener { declarativeViewModel.onDismiss() }
        binding.negativeButton.setOnClickListener { declarativeViewModel.onConfirm() }
        with(declarativeViewModel) {
            // Each emitted action is applied as it arrives for the current view (the built view
            // model emits the screen's texts and buttons as one DeclarableUi).
            getDeclarableUi().observe(viewLifecycleOwner) { it.apply() }
        }
    }

    /**
     * Draws one emitted step: the title on the root title, the two local buttons' labels and
     * visibilities. The compact layout has no description view.
     */
    private fun DeclarableUi.apply() {
        rootBinding.titleView.text = title
        binding.positiveButton.text = positiveBtnTitle
        binding.positiveButton.visibility = positiveBtnVisibility
        binding.negativeButton.text = negativeBtnTitle
        binding.negativeButton.visibility = negativeBtnVisibility
    }
}
