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
import app.cms.CmsVideo
import com.jalnerio.design.system.widget.textfield.creditcard.CreditCardCoBrandingTextInputLayout
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import coroutines.CoroutineLauncher
import coroutines.TaskHandle
import app.review9.DeleteDocumentUiEvent
import documents.UploadedDocument
import events.EventSender
import app.flow6.HomeViewModel
import homelogging.HomeLogger
import homevideo.VideoErrorDetails
import kotlin.jvm.internal.Ref
import app.serialization.LiveDataUtils as LiveDataEvents
import logging.Logs
import app.newsletter.NewsletterPreferencesViewModel
import app.newsletter.TogglePreferenceCoroutine
import app.newsletter2.NewsletterPreference
import app.address7.PhoneNumberField
import toast.ToastFactory
import tracking.QuantityInputType
import cart.navigation.TradeInDetails

/**
 * Two-argument callback whose behaviour is selected by [kind]; [receiver] and [payload]
 * hold the values captured for that behaviour.
 */
class ActionHandler(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0..6 falls through to the trade-in navigation branch.
        when (kind) {
            0 -> {
                val position = first as Int
                val id = second as Long
                (receiver as (Int, Long) -> Any?).invoke(position, id)
                // Runs after the receiver callback, so the callback still sees the old checked
                // state in the adapter.
                val adapter = (payload as CreditCardCoBrandingTextInputLayout).coBrandingAdapter
                // Only the selected position stays checked
                adapter.updateItems(
                    adapter.items.mapIndexed { index, item -> item.copy(isSelected = index == position) }
                )
                return Unit
            }
            1 -> {
                val preference = first as NewsletterPreference
                val checked = second as Boolean
                val jobRef = receiver as Ref.ObjectRef<TaskHandle?>
                val currentJob = jobRef.element
                // A new toggle starts only when no job exists or the last one has finished.
                // Toggles made while a job is active are dropped.
                if (currentJob == null || !currentJob.isActive()) {
                    jobRef.element?.cancel(null)
                    val viewModel = payload as NewsletterPreferencesViewModel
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
                // The announcement and callback fire only on a real change, but `selectedQuantity`
                // is stored either way.
                if (selector.selectedQuantity != quantity) {
                    val card: android.view.View = (payload as ProductCardViewHolder).binding.card as MaterialCardView
                    val message = card.resources
                        .getQuantityString(R.plurals.cart_product_add_banner_message, quantity, quantity)
                    card.announceForAccessibility(message)
                    selector.onQuantitySelected.invoke(quantity, selector)
                }
                selector.selectedQuantity = quantity
                return Unit
            }
            3 -> {
                val errorMessage = first as String?
                val errorCode = second as Int
                val video = payload as CmsVideo
                val videoUrl = video.videoUrl
                val viewModel = receiver as HomeViewModel
                val title = video.title
                // Logs the URL, code, title and message before telling the user with a toast.
                Logs.error(
                    HomeLogger, "Error loading video", null,
                    VideoErrorDetails(videoUrl, errorCode, title, errorMessage), 2
                )
                val message = viewModel.context.getString(R.string.home_video_loading_error)
                val toast = ToastFactory.create(14, message, null)
                c_2.n0(viewModel, toast)
                return Unit
            }
            4 -> {
                // The first argument is not used for this kind.
                val fileId = second as String
                val document = payload as UploadedDocument
                (receiver as (DeleteDocumentUiEvent) -> Any?).invoke(DeleteDocumentUiEvent(document, fileId))
                return Unit
            }
            5 -> {
                val phoneNumberValue = first as CharSequence
                val selection = second as Int
                // Builds a copy of the field holding the new text and cursor selection.
                val field = PhoneNumberField.copyWith(payload as PhoneNumberField, phoneNumberValue, null, selection, 21)
                (receiver as (PhoneNumberField) -> Any?).invoke(field)
                return Unit
            }
            6 -> {
                val quantity = first as Int
                val viewModel = receiver as CartViewModel
                val cartItem = payload as CartItem
                // Zero counts as a removal. A rise sends an add event for the difference only,
                // e.g. 2 to 5 reports 3. A drop to a nonzero value sends no event.
                if (quantity == 0) {
                    val event = CartItemRemovedEvent(cartItem, QuantityInputType.NUMBER_PICKER)
                    EventSender.send(viewModel, event)
                } else {
                    val previousQuantity = cartItem.quantity
                    if (quantity > previousQuantity) {
                        val screenEvent = viewModel.screenEvent
                        // With no screen event, the add goes untracked but the update below still
                        // runs.
                        if (screenEvent != null) {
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
                // Launched for every quantity, zero included, after any tracking event has been
                // sent.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, null, null,
                    UpdateQuantityTask(viewModel, quantity, cartItem, null), 3
                )
                return Unit
            }
            else -> {
                val tradeInValue = first as String
                val totalPriceAfterTradeIn = second as String
                // Reads the shipping mode selected at the moment of the click, not when the
                // handler was built.
                val shippingModeId = (payload as CartSummary).selectedShippingModeId.value
                val viewModel = receiver as CartViewModel
                val navigationEvents = viewModel.navigationEvents
                val details = TradeInDetails(tradeInValue, totalPriceAfterTradeIn, shippingModeId)
                LiveDataEvents.emit(viewModel, navigationEvents, TradeInNavigation(details))
                return Unit
            }
        }
    }
}
