/*
 * Hosts the payment funnel. onCreate registers with the navigation registrar, loads the funnel
 * modules, opens a coupon channel only on a fresh start, binds the UI to the view model, and
 * attaches the navigator, which onDestroy detaches. Restored state reaches the view model before
 * the base class restores it.
 */
package com.jalnerio.payment.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import app.core.lazy.injectPaymentFunnelModules
import app.core.lazy.newCouponChannel
import funnel.PaymentFunnelActivityNavigator
import funnel.PaymentFunnelViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import registrar.PaymentNavigationRegistrar
import results.ResultKind
import ui.bindUI

class PaymentFunnelActivity : BaseActivity(), ConsentListener {

    private val viewModel: PaymentFunnelViewModel by viewModel()

    private val paymentNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PaymentFunnelActivityNavigator() }

    private val navigationRegistrar: PaymentNavigationRegistrar by inject()

    /**
     * Accepts every result kind.
     */
    override fun canHandle(kind: ResultKind): Boolean = true

    override fun restoreState(savedState: Parcelable) {
        viewModel.saveState(savedState)

        super.restoreState(savedState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationRegistrar.register(this)
        // The modules load before bindUI first reads the view model, which is created lazily.
        injectPaymentFunnelModules()
        // A new payment funnel opens its own coupon channel; a re-created one keeps its own.
        if (savedInstanceState == null) newCouponChannel()

        bindUI(viewModel)
        paymentNavigator.attach(this)
    }

    override fun onDestroy() {
        paymentNavigator.activity = null // Cleanup paymentNavigator activity reference
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
    }
}
