/*
 * Hosts the account identity flow. It inflates its layout through view binding, installs the
 * toolbar as the action bar, and observes navigation from the Koin-provided view model.
 */
package com.jalnerio.features.account.identity.ui

import android.os.Bundle
import accountidentity.AccountIdentityViewModel
import base.BaseActivity
import com.jalnerio.R
import databinding.ActivityAccountIdentityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountIdentityActivity : BaseActivity() {

    override val containerId: Int = R.id.content

    private val viewModel: AccountIdentityViewModel by viewModel()

    /**
     * NONE skips locking because the binding is only read on the main thread, inside onCreate.
     */
    private val binding: ActivityAccountIdentityBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountIdentityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        observeNavigation(viewModel)
    }
}
