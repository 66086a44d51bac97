/*
 * A FlowCollector that turns each review content value into one downstream emission. Kind 0
 * produces screen state and any other kind produces the add-to-cart button state. For summary
 * content in kind 0, it builds and tracks a product screen event, keeps it in the view model, and
 * then writes the summary's product, grade and offer type into the session. The merchant section
 * is emitted. Empty content becomes an error state.
 */
package app.checkout.viewmodel

import analytics.product.ProductScreenEvent
import app.cart.util.buildMerchantSection
import app.callbacks4.SwitchCallback
import app.dialog.VelveRixDialogCompanion
import app.bellatix.SpecialOfferType
import app.product.content.ErrorState
import app.resources10.StringResourceIds
import app.review.content.ReviewContent
import app.review.content.ReviewEmptyContent
import app.review.content.ReviewSummaryContent
import app.util3.RevolveButtonViewState
import kotlinx.coroutines.flow.FlowCollector

// Collects review content and emits either the screen state or the add-to-cart button state.
internal class ContentStateMapper(
    val delegate: FlowCollector,
    val owner: ProductCustomizationViewModel,
    val kind: Int
) :
    FlowCollector {
    override suspend fun emit(value: Any?) {
        // Only kind 0 builds screen state; every other kind value takes the button path.
        if (kind == 0) {
            // A null or non-ReviewContent value makes this cast throw.
            val res = value as ReviewContent
            owner.isLoadingState.k(false)
            owner.isFavoriteState.k(false)
            owner.selectedPicker.k(null)
            val next =
                    when (res) {
                        is ReviewSummaryContent -> {
                            val details = owner.params.product
                            val summary = res
                            val brand = details.brand
                            val categoryId = details.category.id
                            val listing = summary.listing
                            // This is read before the session is updated further down, so the
                            // event carries the id the session held before this summary arrived.
                            val productId = owner.session.currentProductId
                            // If the session has no offer type, this stays null; otherwise the raw
                            // value is wrapped in SpecialOfferType.
                            val specialOfferType =
                                    owner.session.currentProductSpecialOfferType
                                            ?.let { SpecialOfferType(value = it) }
                            // A missing delay gives null days rather than a default, for both free
                            // and express shipping.
                            val delayFree =
                                    listing.shippingFreeDelay?.days
                            val delayExpress =
                                    listing.shippingExpressDelay?.days
                            val model = details.modelName
                            val sendScreenViewEvent =
                                    ProductScreenEvent(
                                            brand,
                                            categoryId,
                                            model,
                                            productId,
                                            listing.id,
                                            listing.price,
                                            listing.referencePrice,
                                            specialOfferType,
                                            delayExpress,
                                            listing.title,
                                            delayFree,
                                            listing.sku
                                    )
                            owner.trackEvent(sendScreenViewEvent)

                            // The event is stored so that handleLifecycleEvent in the base class
                            // can track it again later.
                            owner.navigator = sendScreenViewEvent
                            owner.session.currentProductId = summary.productId
                            owner.session.currentGradeId = summary.grade.state
                            owner.session.currentProductSpecialOfferType =
                                    summary.specialOfferType
                            // Only offer type value 7 sets the flag. PickerMapper then copies it
                            // into every picker's battery UI.
                            owner.isNewBatterySelected = summary.specialOfferType == 7
                            // The merchant section built from the summary is the state emitted for
                            // this branch.
                            buildMerchantSection(owner, summary, owner.resources)
                        }
                        is ReviewEmptyContent -> {
                            // The view is built with a lambda, so owner.state is not read at this
                            // point.
                            ErrorState(
                                    contentView =
                                            VelveRixDialogCompanion.createModifier(
                                                    owner.resources,
                                                    0,
                                                    { owner.state }
                                            )
                            )
                        }
                    }
            // Exactly one value goes downstream for each collected value.
            delegate.emit(next)
        } else {
            // Null or non-summary content makes the emitted button state null.
            val res = value as ReviewContent?
            val next =
                    (res as? ReviewSummaryContent)?.let { details ->
                        RevolveButtonViewState(
                                isEnabled = true,
                                showLoading = false,
                                isLoading = true,
                                onClick = SwitchCallback(owner, 20, details),
                                text = owner.resources.getString(
                                        StringResourceIds
                                                .product_customization_add_to_cart_btn)
                        )
                    }
            delegate.emit(next)
        }
    }
}
