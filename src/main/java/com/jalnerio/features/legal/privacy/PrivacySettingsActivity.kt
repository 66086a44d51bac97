package com.jalnerio.features.legal.privacy

import app.settings.ui.SettingsListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.features.base.BaseActivity
import databinding.PrivacySettingsBinding
import com.jalnerio.R as DesignR
import diff.PrivacySettingsDiffCallback
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import com.google.android.gms.internal.measurement.V1_2
import app.mvi.StateHost
import messages.observeMessages
import app.common2.PaymentErrorMapper
import privacy.PrivacySettingsViewModel
import privacysettings.PrivacySettingsNavParamProvider
import privacysettings.PrivacySettingsStateHandler
import app.state.flag.Toggleable
import app.result.addDivider
import app.util.ext.setBindingContent

internal class PrivacySettingsActivity : BaseActivity(), StateHost, Toggleable {

    lateinit var binding: PrivacySettingsBinding

    /**
     * Read lazily because the intent is not available when the property initialisers run at
     * construction time.
     */
    private val introLazy by lazy { intent.extras }

    // The screen's params are the SaveButtonParams extra (PrivacySettingsNavParamProvider mode 0), as
    // app/di/viewmodel LostViewModelLambda kind 16 resolves the view model.
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        launch<PrivacySettingsViewModel>(parameters = PrivacySettingsNavParamProvider(this, 0))
    }

    /**
     * The adapter is created at construction so setupList can attach the same instance after the
     * view is inflated.
     */
    internal val adapter = SettingsListAdapter(PrivacySettingsDiffCallback(), 3)

    /**
     * Launchers must be registered before the activity is started, which is why this is a property
     * initialiser and not part of onCreate.
     */
    // Its results go to the view model (PrivacySettingsStateHandler mode 1, V1_2.y0).
    private val activityLauncher: PermissionLaunchers = V1_2.C0(this, PrivacySettingsStateHandler(this, 1))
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
        V1_2.r0(this, viewModel)
        PaymentErrorMapper.setupServerErrorHandling(this, viewModel, this)
        attachViewModel(viewModel)
        BaseActivity.setupActivity(this, viewModel)
        // The page state is rendered by PrivacySettingsStateHandler mode 0; nothing else observes it.
        viewModel.getSections().observe(this) { PrivacySettingsStateHandler(this, 0).invoke(it) }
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

    // Toggleable's check, which BaseActivity's back-press callback asks first: the back press saves.
    override fun isEnabled(): Boolean {
        viewModel.initContent()
        // Returns false after saving, so the back press goes on and closes the screen.
        return false
    }
}
