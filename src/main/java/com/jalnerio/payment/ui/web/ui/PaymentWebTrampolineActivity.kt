/*
 * Shows a bare trampoline layout while its view model works from the pricing parcelable in the
 * intent. The activity closes when the view model signals dismissal, and every close fades out.
 */
package com.jalnerio.payment.ui.web.ui

import android.os.Bundle
import androidx.core.content.IntentCompat
import app.navigation3.ProductPricing
import animresources.R
import com.jalnerio.features.base.BaseActivity
import monitoring.MonitoringKind
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.webview3.PaymentRedirectViewModel as PaymentWebViewModel
import paymentwebbinding.PaymentWebTrampolineBinding as ActivityPaymentWebTrampolineBinding
import paymentwebdi.PaymentWebModules
import viewutils.observeDismiss
import app.util.ext.overrideTransition as overrideTransitionCompat

internal class PaymentWebTrampolineActivity : BaseActivity() {

    // The pricing params travel as the direction's "PARAM_SCREEN_DIRECTION" extra (WebTrampolineNavigation).
    private val args by lazy { IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ProductPricing::class.java) }
    private val viewModel: PaymentWebViewModel by viewModel { parametersOf(args) }
    /**
     * No synchronization is needed, since the binding is only read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentWebTrampolineBinding.inflate(layoutInflater)
    }

    override fun shouldMonitorActivity(kind: MonitoringKind): Boolean = true

    override fun finish() {
        super.finish()
        // Called after super.finish so that every finish path, including the dismiss observer,
        // uses no enter animation and a fade-out exit.
        overrideTransitionCompat(0, R.anim.fade_out, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Loaded before bindViewModel, which is the first read of the lazy view model.
        PaymentWebModules.loadModules.value
        bindViewModel(viewModel)
        viewModel.observeDismiss(this) { finish() }
    }
}
