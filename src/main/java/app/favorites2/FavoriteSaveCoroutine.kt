/*
 * Builds the product details for a price alert from the product page state and opens the alert
 * screen. A user without a session is sent through login first.
 */
package app.favorites2

import app.analytics8.FlowOrigin
import app.coroutines3.BaseAction
import app.coroutines3.Success as SuccessResult
import app.navigation.destinations.ProductParams
import app.navigation.destinations.PriceAlertLoginDestination
import app.navigation.destinations.MelroDexDestination
import app.navigation7.AuthEvent
import app.productpage.ProductPageState

class FavoriteSaveCoroutine(
    val params: ProductPageState,
    val viewModel: ProductDetailViewModel,
) {
    suspend fun run() {
        // Null when the product has no pictures.
        val image = params.product.productPictures.firstOrNull()?.url
        val title = params.product.modelName
        val sessionState = params.rating
        val flowOrigin = viewModel.arguments.position
        val formType = FlowOrigin.PRODUCT
        val category = params.product.category.name
        val categoryHierarchy = params.categoryId.toString()
        val brandName = params.product.brand
        val shopsUsedOldPrice = params.price
        val productExpressDelivery = params.expressDelivery
        val orgId = params.product.id
        // The arguments are positional, so their order must match ProductParams; the two nulls
        // fill its tenth and eleventh parameters.
        val productItemInfo = ProductParams(
            image,
            title,
            brandName,
            shopsUsedOldPrice,
            productExpressDelivery,
            orgId,
            sessionState.grade,
            flowOrigin,
            formType,
            null,
            null,
            category,
            categoryHierarchy,
        )
        // Both paths use the same destination, so the alert opens with identical data whether or
        // not a login was needed.
        val output = MelroDexDestination(params = productItemInfo)
        if (viewModel.favoritesRepository.isLoggedIn()) {
            UiComposables.openMelroDex(viewModel, output)
            return
        }
        // Without a session the alert is opened only after a successful login
        val loginResult = BaseAction.navigateForResult(viewModel.navigation, PriceAlertLoginDestination)
        // Any result other than a Success whose data is an AuthEvent, such as a dismissed login,
        // ends the run without opening the alert.
        if ((loginResult as? SuccessResult<*>)?.data !is AuthEvent) return
        UiComposables.openMelroDex(viewModel, output)
    }
}
