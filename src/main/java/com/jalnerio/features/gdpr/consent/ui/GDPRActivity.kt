/*
 * Hosts the GDPR consent screen as a full activity driven by GdprConsentDispatcher. The binding is
 * inflated lazily on first use, which is the setContentView call in onCreate. onCreate then tracks
 * the screen and passes the view model to navigateTo, to server-error handling and to view model
 * observation, and finally binds key events. Permission results are forwarded to
 * onPermissionResult, and any observed event finishes the activity.
 */
package com.jalnerio.features.gdpr.consent.ui

import android.os.Bundle
import app.gdpr.consent.GdprConsentDispatcher
import app.home.impressions.ScreenTracker
import app.keyevent.KeyEventHelper
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.navigation6.ServiceDelegate
import app.common2.PaymentErrorMapper
import app.screen.state.observeEvents
import app.state.flag.Toggleable
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.gdpr.consent.databinding.IncludeGdprBinding
import com.google.android.gms.internal.measurement.V1_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class GDPRActivity : BaseActivity(), StateHost, Toggleable {

    /**
     * NONE skips synchronization, since the binding is read only in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { IncludeGdprBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<GdprConsentDispatcher>()
    /**
     * Built at construction, before onCreate; viewModel is read inside the lambda, not when the
     * field is built.
     */
    private val permissionLaunchers: PermissionLaunchers =
        V1_2.C0(this) { granted -> viewModel.onPermissionResult(granted) }
    override fun permissionLaunchers(): PermissionLaunchers = permissionLaunchers

    // StateHost's default answer, as the built StateHost screens write it.
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    fun toggle() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val screen = viewModel
        ScreenTracker.track(activity = this, screen = screen)
        navigateTo(null, null, screen)
        V1_2.r0(this, screen)
        // This activity is passed both as the host and as the final argument.
        PaymentErrorMapper.setupServerErrorHandling(this, screen, this)
        BaseActivity.observeViewModel(this, screen)
        // Any event from the view model closes the activity, whatever its content, on the onboarding when it follows.
        screen.observeEvents(this) { _ ->
            if (screen.opensOnboarding) showContent(ServiceDelegate.instance)
            finish()
        }
        // Runs after setContentView, so the bound views are the ones on screen.
        KeyEventHelper.bind(binding, viewModel)
    }

    override fun isEnabled(): Boolean = true
}
