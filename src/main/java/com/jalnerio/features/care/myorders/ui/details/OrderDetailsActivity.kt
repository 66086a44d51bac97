/*
 * Hosts the order-details screen. It draws OrderDetailsContent with Compose and ties the view
 * model to the activity's lifecycle. The navigation arguments are read lazily and passed as the
 * view model's parameter, so they are first resolved when onCreate first reads the presenter.
 */
package com.jalnerio.features.care.myorders.ui.details

import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import androidx.activity.compose.setContent
import ui.setFitsSystemWindows
import presentersupport.PresenterSupport.bindViewModel
import app.care.orders.OrderDetailsContent
import app.payment.flow2.OrderDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost

class OrderDetailsActivity : BaseActivity(), StateHost {

    private val orderDetailsArgs by lazy { navParams.value }

    /**
     * navParams is declared after orderDetailsArgs, but it is only read inside orderDetailsArgs'
     * lazy block. That block runs after construction, so the declaration order does no harm.
     */
    val navParams = lazy(LazyThreadSafetyMode.NONE, app.care.orders.OrderDetailsArgsProvider(this, 0))

    /**
     * Reading this property first builds the view model with orderDetailsArgs, which in turn
     * forces navParams.
     */
    private val presenter by viewModel<OrderDetailsViewModel> { parametersOf(orderDetailsArgs) }

    private val resultLauncher = V1_2.C0(this) { presenter.allowNotifications() }
    override fun permissionLaunchers(): PermissionLaunchers = resultLauncher
    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitsSystemWindows(window, false)
        setContent {
            OrderDetailsContent(presenter)
        }
        val viewModel = presenter
        bindViewModel(this, viewModel, null, 3)
        lifecycle.addObserver(viewModel)
        V1_2.r0(this, viewModel)
        setupActivity(this, viewModel)
    }
}
