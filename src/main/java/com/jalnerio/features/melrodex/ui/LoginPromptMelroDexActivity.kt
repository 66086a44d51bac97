package com.jalnerio.features.melrodex.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import pricedropalertbinding.LoginPromptMelroDexBinding as ActivityLoginPromptMelroDexBinding
import common.observeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jalnerio.features.melrodex.model.LoginPromptMelroDexViewModel

class LoginPromptMelroDexActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPromptMelroDexBinding.inflate(layoutInflater)
    }

    private val viewModel: LoginPromptMelroDexViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Both buttons just close this screen; any further step is left to the view model
        // observers.
        binding.acceptButton.setOnClickListener { finish() }
        binding.declineButton.setOnClickListener { finish() }

        observeSession(viewModel)
        observeViewModel(viewModel)
    }
}
