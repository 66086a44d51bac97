/*
 * Handles a two-argument callback picked by kind, casting receiver, payload and both arguments to
 * what that kind expects, and each branch returns Unit. Kinds 1 and 6 and the last branch act on
 * view models: 1 launches a preference toggle, 6 sends cart analytics and then launches a quantity
 * update, and the last emits a trade-in navigation event. Kinds 2, 4 and 5 forward to a quantity
 * selector or to a callback held in receiver. Kinds without a branch, such as 0 and 3, fall into
 * the trade-in branch, and a value of the wrong type throws ClassCastException at its cast.
 */
package ui.radiolist

import analytics.TrackedProduct
import androidx.lifecycle.viewModelScope
import appres.R
import app.checkout5.CartViewModel
import cart.QuantitySelector
import cartbanner.ProductCardViewHolder
import cartevents.CartItemAddedEvent
import cartevents.CartItemRemovedEvent
import cartmodel.CartItem
import cartmodel.CartSummary
import cartnavigation.TradeInNavigation
import cartupdate.UpdateQuantityTask
import com.google.android.material.card.MaterialCardView
import coroutines.CoroutineLauncher
import coroutines.TaskHandle
import app.review9.DeleteDocumentUiEvent
import documents.UploadedDocument
import events.EventSender
import kotlin.jvm.internal.Ref
import livedata.LiveDataEvents
import app.newsletter.NewsletterPreferencesViewModel
import app.newsletter.TogglePreferenceCoroutine
import app.newsletter2.NewsletterPreference
import app.address7.PhoneNumberField
import tracking.QuantityInputType
import cart.navigation.TradeInDetails

/**
 * The app kinds of the R8 lambda group ActionHandler that no file constructs (moved out of it,
 * bodies unchanged): newsletter preference toggle (1), cart banner quantity selector (2), document
 * delete (4), phone number field change (5), cart item quantity change (6) and the cart trade-in
 * navigation (the former else branch). Kept out of the build.
 */
class LostActionHandler(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            1 -> {
                val preference = first as NewsletterPreference
                val checked = second as Boolean
                // receiver holds the toggle job in a shared Ref, so every call sees the job the
                // previous call launched.
                val jobRef = receiver as Ref.ObjectRef<TaskHandle?>
                val currentJob = jobRef.element
                // A new toggle starts only when there is no job or the last one is no longer
                // active, so a tap made while a toggle is still running is dropped, not queued.
                if (currentJob == null || !currentJob.isActive()) {
                    jobRef.element?.cancel(null)
                    val viewModel = payload as NewsletterPreferencesViewModel
                    // The new job is stored back into the Ref, and the next call's isActive check
                    // reads it there.
                    jobRef.element = CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null,
                        TogglePreferenceCoroutine(viewModel, preference, checked, null), 3
                    )
                }
                return Unit
            }
            2 -> {
                val quantity = first as Int
                val selector = receiver as QuantitySelector
                // The announcement and onQuantitySelected run only when the quantity changes; with
                // selectedQuantity 2, picking 2 does nothing, and picking 3 announces the message
                // for 3 and passes 3 and the selector on.
                if (selector.selectedQuantity != quantity) {
                    val card: android.view.View = (payload as ProductCardViewHolder).binding.card as MaterialCardView
                    // quantity is passed twice, once to pick the plural form and once as the
                    // format argument.
                    val message = card.resources
                        .getQuantityString(R.plurals.cart_product_add_banner_message, quantity, quantity)
                    card.announceForAccessibility(message)
                    selector.onQuantitySelected.invoke(quantity, selector)
                }
                // selectedQuantity is written after the comparison, whether or not the quantity
                // changed.
                selector.selectedQuantity = quantity
                return Unit
            }
            4 -> {
                // Only second, the file id, is used; the receiver callback gets a delete event
                // that pairs the payload document with that id.
                val fileId = second as String
                val document = payload as UploadedDocument
                (receiver as (DeleteDocumentUiEvent) -> Any?).invoke(DeleteDocumentUiEvent(document, fileId))
                return Unit
            }
            5 -> {
                val phoneNumberValue = first as CharSequence
                val selection = second as Int
                // The payload field is copied with the new text and cursor selection, with null
                // and 21 passed for the other copyWith arguments as they stand.
                val field = PhoneNumberField.copyWith(payload as PhoneNumberField, phoneNumberValue, null, selection, 21)
                (receiver as (PhoneNumberField) -> Any?).invoke(field)
                return Unit
            }
            6 -> {
                val quantity = first as Int
                val viewModel = receiver as CartViewModel
                val cartItem = payload as CartItem
                // Quantity 0 means removal: a CartItemRemovedEvent tagged NUMBER_PICKER is sent,
                // and the update task below still runs with 0.
                if (quantity == 0) {
                    val event = CartItemRemovedEvent(cartItem, QuantityInputType.NUMBER_PICKER)
                    EventSender.send(viewModel, event)
                } else {
                    val previousQuantity = cartItem.quantity
                    // Only increases are tracked, and only when screenEvent is set, with the
                    // difference as the tracked quantity; going from 2 to 5 sends quantity 3, and
                    // a drop to a non-zero value sends no event.
                    if (quantity > previousQuantity) {
                        val screenEvent = viewModel.screenEvent
                        if (screenEvent != null) {
                            // Fields that CartItem does not carry are null, and the trailing false
                            // and number are passed as they stand.
                            val product = TrackedProduct(
                                cartItem.productId, cartItem.listingId, null, cartItem.name, cartItem.brand,
                                cartItem.category, cartItem.price, cartItem.variant, quantity - previousQuantity,
                                cartItem.grade, null, null, null, null, null, null, null, null, cartItem.sku,
                                null, null, null, null, null, null, null, null, false, 261875716
                            )
                            EventSender.send(viewModel, CartItemAddedEvent(screenEvent, product))
                        }
                    }
                }
                // The update is launched for every quantity, including 0, and only after any event
                // has been sent.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, null, null,
                    UpdateQuantityTask(viewModel, quantity, cartItem, null), 3
                )
                return Unit
            }
            else -> {
                val tradeInValue = first as String
                val totalPriceAfterTradeIn = second as String
                // The shipping mode is read when the callback runs, so the navigation carries the
                // mode selected at that moment.
                val shippingModeId = (payload as CartSummary).selectedShippingModeId.value
                val viewModel = receiver as CartViewModel
                val navigationEvents = viewModel.navigationEvents
                // Both string arguments go into TradeInDetails exactly as received, without being
                // parsed.
                val details = TradeInDetails(tradeInValue, totalPriceAfterTradeIn, shippingModeId)
                LiveDataEvents.emit(viewModel, navigationEvents, TradeInNavigation(details))
                return Unit
            }
        }
    }
}
