package com.jalnerio.features.legal.privacy

import adapter.AdapterResolverDelegate
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.base.BaseActivity
import databinding.PrivacySettingsBinding
import design.R as DesignR
import diff.PrivacySettingsDiffCallback
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import com.google.android.gms.internal.measurement.V1_2
import app.mvi.StateHost
import messages.observeMessages
import permissions.observeDialogs
import permissions.registerLaunchers
import com.jalnerio.features.legal.privacy.model.PrivacySettingsViewModel
import results.observeResults
import app.state.flag.Toggleable
import app.result.addDivider
import viewbinding.observeNavigation
import app.util.ext.setBindingContent

internal class PrivacySettingsActivity : BaseActivity(), StateHost, Toggleable {

    lateinit var binding: PrivacySettingsBinding

    /**
     * Read lazily because the intent is not available when the property initialisers run at
     * construction time.
     */
    private val introLazy by lazy { intent.extras }

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        launch<PrivacySettingsViewModel>(parameters = { introLazy })
    }

    /**
     * The adapter is created at construction so setupList can attach the same instance after the
     * view is inflated.
     */
    private val adapter = AdapterResolverDelegate(PrivacySettingsDiffCallback(), 3)

    /**
     * Launchers must be registered before the activity is started, which is why this is a property
     * initialiser and not part of onCreate.
     */
    private val activityLauncher: PermissionLaunchers = registerLaunchers { result ->
        viewModel.onLauncherResult(result)
    }
    override fun permissionLaunchers(): PermissionLaunchers = activityLauncher
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override fun observeState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacySettingsBinding.inflate(layoutInflater)
        setBindingContent(binding)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.privacySettingsList.setupList()
        observeMessages(viewModel)
        observeDialogs(viewModel)
        observeResults(viewModel, this)
        attachViewModel(viewModel)
        viewModel.observeNavigation(this) { event -> navigate(event) }
        // Defaults to cancelled; the result stays RESULT_CANCELED unless something later replaces
        // it.
        setResult(RESULT_CANCELED)
    }

    private fun RecyclerView.setupList() {
        setHasFixedSize(true)
        addDivider(resources.getDimensionPixelOffset(DesignR.dimen.divider_height))
        // The qualified this is needed because inside this RecyclerView extension a bare adapter
        // refers to the list's own property.
        adapter = this@PrivacySettingsActivity.adapter
    }

    override fun onNavigationItemSelected(): Boolean {
        viewModel.initContent()
        // Returns false after reloading content, so the selection is not reported as handled.
        return false
    }
}
