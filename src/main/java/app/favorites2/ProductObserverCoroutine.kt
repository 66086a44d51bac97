/*
 * Opens the product customization modal for the current product and waits for it to close; only a
 * NoopAction result makes the view model rebind its views.
 */
package app.favorites2

import app.coroutines3.BaseAction
import app.coroutines3.NoopAction
import app.navigation.destinations.ProductCustomizationModalDestination
import app.navigation.destinations.ProductPageParams
import app.productpage.ProductPageState

class ProductObserverCoroutine(
    val params: ProductPageState,
    val viewModel: ProductDetailViewModel,
) {
    suspend fun run() {
        val vm = viewModel
        // The origin comes from the screen's tracking arguments.
        val p = ProductPageParams(product = params.product, from = vm.arguments.tracking.origin)
        val output = ProductCustomizationModalDestination(params = p)
        val noResult = BaseAction.navigateForResult(vm.navigation, output)
        if (noResult is NoopAction) vm.bindViews()
    }
}
