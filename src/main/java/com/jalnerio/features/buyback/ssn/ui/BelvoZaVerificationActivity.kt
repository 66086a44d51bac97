/*
 * Runs the identity verification screen. The view model is built from the launching intent's
 * extras. While the activity lives, every value emitted by its checkouts flow is passed back to
 * viewModel.handle. The Compose screen renders only the key of the observed state and sends user
 * events to dispatch.
 */
package com.jalnerio.features.buyback.ssn.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.jalnerio.features.base.BaseActivity
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.checkout.error.CheckoutErrorHolder

class BelvoZaVerificationActivity : BaseActivity() {
    /**
     * Null when the activity was started without extras; that null is still passed to the view
     * model.
     */
    private val args by lazy { intent.extras }
    private val viewModel by lazy(NONE) { getViewModel<IdentityVerificationViewModel> { parametersOf(args) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Triggers the lazy one-time initialization.
        CheckoutErrorHolder.loadModules.value
        // Collected in lifecycleScope, so collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.checkouts.collect {
                viewModel.handle(it, viewModel)
            }
        }
        setContent {
            val state by viewModel.observeAsState()
            BelvoZaVerificationScreen(
                state.key,
                viewModel::dispatch,
                back = ::dispatchBackPress,
            )
        }
    }
}
