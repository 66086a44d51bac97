package com.jalnerio.features.account.accountdeletion.ui

import android.os.Bundle
import accountbinding.ActivityAccountDeletionFailBinding
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.account.accountdeletion.model.AccountDeletionFailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker

class AccountDeletionFailActivity : BaseActivity() {

    /**
     * Unsynchronised lazy is enough because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeletionFailBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<AccountDeletionFailViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the bindings below so the views they update already exist.
        setContentView(binding.root)
        navigateTo(null, null, viewModel)
        ScreenTracker.track(this, viewModel)

        setSupportActionBar(binding.toolbar)
        binding.secondaryButton.setOnClickListener { finish() }
        binding.primaryButton.setOnClickListener {
            viewModel.onSendEmailClicked()
        }
    }
}
