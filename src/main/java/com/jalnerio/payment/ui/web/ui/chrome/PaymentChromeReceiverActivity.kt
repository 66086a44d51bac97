/*
 * Receives a deep link and passes its URI to the view model. The activity finishes right after the
 * base class handles any dialog command.
 */
package com.jalnerio.payment.ui.web.ui.chrome

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import monitoring.MonitoringKind
import app.nav.context.EventHandler as Direction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.deeplink5.BaseViewModel as PaymentChromeReceiverViewModel
import paymentwebdi.PaymentWebModules

internal class PaymentChromeReceiverActivity : BaseActivity() {

    private val viewModel: PaymentChromeReceiverViewModel by viewModel()

    override fun shouldMonitorActivity(kind: MonitoringKind): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentWebModules.loadModules.value
        bindViewModel(viewModel)
        // Runs on every creation, including recreation, and a null intent or URI is passed through
        // as is.
        viewModel.handleDeeplink(intent?.data)
    }

    override fun handleDialogUiCommands(direction: Direction) {
        super.handleDialogUiCommands(direction)
        // Any dialog command ends this activity, after the base class has handled it.
        finish()
    }
}
