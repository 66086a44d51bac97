package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import com.jalnerio.features.diagnostic.R
import databinding.FragmentTestDeclarativeCompactBinding
import databinding.IncludeTestDeclarativeTopBinding
import diagnostic.ui.DeclarableScreenViewModel

abstract class DeclarativeTestFragment : BaseTestFragment() {

    override val contentLayoutId = R.layout.fragment_test_declarative_compact

    abstract val declarativeViewModel: DeclarableScreenViewModel

    final override val extraViews: Array<View> by lazy { arrayOf(binding.root) }

    val binding: FragmentTestDeclarativeCompactBinding by viewBinding(FragmentTestDeclarativeCompactBinding::bind)

    var topBinding: IncludeTestDeclarativeTopBinding by com.bumptech.glide.d_2.Y(this) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top include is bound from the compact layout's root once the base has inflated it
        // into the container.
        topBinding = IncludeTestDeclarativeTopBinding.bind(binding.root)
        // The positive button runs onDismiss and the negative one onConfirm: the permission
        // screens ask for the permission from onDismiss behind their only (positive) button, and
        // the declarative tests record a pass from onDismiss.
        binding.positiveButton.setOnClickListener { declarativeViewModel.onDismiss() }
        binding.negativeButton.setOnClickListener { declarativeViewModel.onConfirm() }
        with(declarativeViewModel) {
            // Each emitted dialog state is applied to the local buttons as it arrives.
            getDeclarableUi().observe(viewLifecycleOwner) { ui ->
                binding.positiveButton.text = ui.positiveBtnTitle
                binding.positiveButton.visibility = ui.positiveBtnVisibility
                binding.negativeButton.text = ui.negativeBtnTitle
                binding.negativeButton.visibility = ui.negativeBtnVisibility
            }
        }
    }
}
