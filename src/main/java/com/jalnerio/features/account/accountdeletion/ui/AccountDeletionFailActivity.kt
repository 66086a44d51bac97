package com.jalnerio.features.account.accountdeletion.ui

import android.os.Bundle
import accountbinding.ActivityAccountDeletionFailBinding
import com.jalnerio.features.base.BaseActivity
import app.account4.BaseScreenActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker

class AccountDeletionFailActivity : BaseActivity() {

    /**
     * Unsynchronised lazy is enough because the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeletionFailBinding.inflate(layoutInflater)
    }

    // This version's failure view model (DeleteAccountScreen), resolved as its base.
    private val viewModel by viewModel<BaseScreenActivity>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the bindings below so the views they update already exist.
        setContentView(binding.root)
        navigateTo(null, null, viewModel)
        ScreenTracker.track(this, viewModel)

        setSupportActionBar(binding.toolbar)
        // "Don't send" and "send the message": this version's screen's two actions, which track
        // DONT_SEND_MESSAGE and SEND_MESSAGE, then post the close or the email direction.
        binding.secondaryButton.setOnClickListener { viewModel.onLoadData() }
        binding.primaryButton.setOnClickListener {
            viewModel.onRetry()
        }
    }
}
