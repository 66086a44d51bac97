/*
 * Hosts the Google Pay flow: it loads the Google Pay modules, gives the view model the intent
 * extras and a result launcher, and finishes once that launcher returns any result.
 */
package com.jalnerio.payment.ui.googlepay.ui

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import compose.setComposeContent
import googlepaycontract.GooglePayResultContract
import googlepaydi.GooglePayModules
import googlepayviewmodel.PaymentGooglePayActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows

internal class GooglePayStarterActivity : BaseActivity() {

    private val args by lazy { intent.extras }
    private val viewModel: PaymentGooglePayActivityViewModel by viewModel { parametersOf(args) }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the returned result is ignored.
     */
    private val resultLauncher = registerForActivityResult(GooglePayResultContract()) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before bindViewModel, the first read of the lazy viewModel delegate, so the modules
        // exist when the view model is resolved.
        GooglePayModules.loadModules.value
        setDecorFitsSystemWindows(window, false)
        setComposeContent {}
        bindViewModel(viewModel)
        viewModel.setOnDismiss(resultLauncher)
    }
}
