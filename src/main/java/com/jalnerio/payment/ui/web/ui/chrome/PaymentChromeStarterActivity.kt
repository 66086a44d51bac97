/*
 * Starts a flow from a deep link and then takes later URIs delivered to the running instance. The
 * view model gets the launch URI only on first creation, so recreation does not start the flow
 * again.
 */
package com.jalnerio.payment.ui.web.ui.chrome

import android.content.Intent
import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import monitoring.MonitoringKind
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.deeplink5.BaseViewModel2 as PaymentChromeStarterViewModel
import paymentwebdi.PaymentWebModules

internal class PaymentChromeStarterActivity : BaseActivity() {

    private val viewModel: PaymentChromeStarterViewModel by viewModel()

    override fun shouldMonitorActivity(kind: MonitoringKind): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentWebModules.loadModules.value
        bindViewModel(viewModel)
        // A saved state means the activity is being recreated, and the deep link was already
        // handled.
        if (savedInstanceState == null) {
            viewModel.handleDeeplink(intent?.data)
        }
    }

    /**
     * A URI delivered to the running instance goes to handleChromeTabResult, not handleDeeplink.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so the activity's intent keeps the launch URI; a null data
        // value is passed on as is.
        viewModel.handleChromeTabResult(intent.data)
    }
}
