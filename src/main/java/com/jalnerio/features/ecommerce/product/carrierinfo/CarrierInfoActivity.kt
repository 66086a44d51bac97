/*
 * Shows a view-based carrier info screen. onCreate reads CarrierInfoModule.modules and sets the
 * lazily inflated binding as content and its toolbar as the action bar. ViewUtils.observeUiState
 * then passes UI state from the view model to a function adapter bound to this activity.
 */
package com.jalnerio.features.ecommerce.product.carrierinfo

import android.os.Bundle
import carrierinfodi.CarrierInfoModule
import app.base.lifecycle.BaseComposeViewModel
import carrierinfo.CarrierInfoInitializer
import com.jalnerio.features.base.BaseActivity
import app.orderline.FunctionAdapter
import productbinding.CarrierInfoBinding
import app.compose.ViewFactoryLambda
import app.account.MultiActionLambda
import viewutils.ViewUtils

class CarrierInfoActivity : BaseActivity() {

    val viewBinding = lazy(LazyThreadSafetyMode.NONE, ViewFactoryLambda(15, this))
    val params = lazy(CarrierInfoInitializer(this, 0))
    val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiActionLambda(this, 28, CarrierInfoInitializer(this, 1)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value runs its one-time initialisation
        CarrierInfoModule.modules.value
        setContentView((viewBinding.value as CarrierInfoBinding).root)
        setSupportActionBar((viewBinding.value as CarrierInfoBinding).carrierToolbar)

        val lazyLiveData = viewModel.value as BaseComposeViewModel
        // The name and descriptor strings describe setCarrierInfoContent on this class, taking a
        // CarrierInfoUiState and returning void, so they must stay in step with that method.
        val setContent = FunctionAdapter(
            1, this, CarrierInfoActivity::class.java, "setCarrierInfoContent",
            "setCarrierInfoContent(Lcom/jalnerio/features/ecommerce/product/carrierinfo/CarrierInfoUiState;)V", 0,
            20
        )

        ViewUtils.observeUiState(lazyLiveData, this, setContent)
    }

    companion object
}
