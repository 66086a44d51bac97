/*
 * Shows a view-based battery screen. onCreate reads BatteryModule.modules, sets the lazily
 * inflated binding as content and its toolbar as the action bar, and passes the view model to
 * navigateTo. It then renders each uiState value with BatteryStateRenderer.
 */
package com.jalnerio.features.ecommerce.product.battery

import android.os.Bundle
import batterydi.BatteryModule
import batteryrender.BatteryStateRenderer
import app.screens.base.BatteryViewModel
import batteryui.BatteryInvoker
import com.jalnerio.features.base.BaseActivity
import app.connectivity3.FunctionObserver as LambdaObserver
import productbinding.NewBatteryBinding
import app.compose.ViewFactoryLambda
import app.account.MultiActionLambda

class BatteryActivity : BaseActivity() {

    val viewBinding = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(14, this))
    val params = lazy(BatteryInvoker(this, 0))
    val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiActionLambda(this, 21, BatteryInvoker(this, 1)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value runs its one-time initialisation
        BatteryModule.modules.value
        // Both uses read the one binding that the lazy creates on first access.
        setContentView((viewBinding.value as NewBatteryBinding).root)
        setSupportActionBar((viewBinding.value as NewBatteryBinding).newBatteryToolbar)

        val viewModel1 = viewModel.value as BatteryViewModel
        navigateTo(null, null, viewModel1)

        val renderer = BatteryStateRenderer(2, this)
        // Observing with the activity as owner stops updates once the activity is destroyed.
        viewModel1.uiState.observe(this, LambdaObserver(renderer))
    }

    companion object
}
