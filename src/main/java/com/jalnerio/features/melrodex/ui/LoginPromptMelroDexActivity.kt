/*
 * Shows a login prompt screen: its view comes from an inflated binding, its two buttons either
 * hand control to the view model or close the screen, and session and view-model observation are
 * attached once the buttons are wired.
 */
package com.jalnerio.features.melrodex.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import pricedropalertbinding.LoginPromptMelroDexBinding as ActivityLoginPromptMelroDexBinding
import common.observeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jalnerio.features.melrodex.model.LoginPromptMelroDexViewModel

class LoginPromptMelroDexActivity : BaseActivity() {
    /**
     * Created on first access, which is the setContentView call in onCreate; NONE mode skips
     * locking, so the binding must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPromptMelroDexBinding.inflate(layoutInflater)
    }

    private val viewModel: LoginPromptMelroDexViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Accept hands on to the view model, which routes to the login step; decline just closes
        // this screen.
        binding.acceptButton.setOnClickListener { viewModel.onAccept() }
        binding.declineButton.setOnClickListener { finish() }

        observeSession(viewModel)
        observeViewModel(viewModel)
    }
}
