/*
 * Adds suspend actions to ProductCustomizationViewModel for adding the product to the cart and for
 * opening a merchant's landing page. Both read collaborators held by the view model and report
 * through its own channels: the cart path through isLoading, onAddToCartSuccess and showMessage,
 * and the merchant path through navigationEvents.
 */
package app.product.content

import app.cart.AddToCartSource
import app.cart.options.SelectedOption
import app.cart.result.AddToCartFailure
import app.cart.result.AddToCartSuccess
import app.checkout.extensions.onAddToCartSuccess
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.merchant.Merchant
import app.navigation.destinations.WebDelegate
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils

/** Adds the product to the cart, with its chosen options when [customizationId] is given. */
suspend fun ProductCustomizationViewModel.addCustomizedProductToCart(productId: Long, customizationId: String?) {
    // The k(true) call here and the k(false) call below bracket the request and both result
    // branches.
    isLoading.k(true)
    val info = productInfo
    val options = info.product.options
    // Options are sent only when both customizationId and the product's options are non-null. Each
    // option becomes one SelectedOption sharing the same customizationId, so two options give two
    // entries; otherwise null is passed.
    val selectedOptions = if (customizationId != null && options != null) {
        options.map { option -> SelectedOption(customizationId, option.id, option.type.name) }
    } else {
        null
    }
    when (val result = addToCartUseCase.execute(productId, AddToCartSource.PRODUCT_CUSTOMISATION, info.trackingData, selectedOptions)) {
        is AddToCartSuccess -> onAddToCartSuccess(productId, result)
        // A failure shows the default error string, with an empty string as the second argument.
        AddToCartFailure -> showMessage(resources.getString(StringResourceIds.error_message_default), "")
    }
    isLoading.k(false)
}

/** Opens the landing page of [merchant] in a web view. */
suspend fun ProductCustomizationViewModel.openMerchantLanding(merchant: Merchant) {
    // The resolved URL is sent as a WebDelegate on the same navigationEvents channel that
    // ActionLambda uses.
    val url = merchantLandingUrlResolver.resolve(merchant)
    LiveDataUtils.sendEvent(this, navigationEvents, WebDelegate(url))
}
