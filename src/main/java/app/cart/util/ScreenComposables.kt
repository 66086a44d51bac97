/*
 * Gathers static helpers for the cart screens. One maps payment provider codes. One builds the
 * message row view holder by looking up every child view. Others build rounded background
 * drawables from field styles, and one pushes filter metadata into a view model. The rest convert
 * buyback customer addresses both ways and draw the address screen with Compose. The address
 * screen reads its state from the view model's flow and hands it, along with the view model's
 * render method as the event callback, to a scaffold of top bar and form.
 */
package app.cart.util

import androidx.compose.runtime.getValue
import app.recycler.ViewHolderFactory
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.jalnerio.design.system.widget.file.FileListView
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.FilterBaseViewModel as FilterMetadataHolder
import app.search.LandingSource as SearchLanding
import com.jalnerio.R
import chat.views.MessageViewHolder
import messagingbinding.ItemMessageContentBinding
import app.payment.api.ApiPspCode
import app.payment.api.PspCodeEntry as PspGroup
import app.style2.InputFieldStyle as FieldStyle
import app.cart.util.AddressFormErrorMapper.Companion.dpToPx
import app.parcel2.PspCode
import app.search8.SearchSortOption as ApiSearchLanding
import com.jalnerio.R as MessagingR
import app.address.form2.BaseAddressScreen as AddressViewModel
import android.text.Editable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import api.model.ApiPhoneNumberE164
import api.model.Rfc3339
import app.buyback5.BuyBackCustomerAddress
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress
import addressscreen.AddressForm
import addressscreen.AddressTopBar
import app.address7.AddressScreenUiState as AddressUiState
import androidx.compose.material3.Scaffold
import kotlinx.coroutines.flow.StateFlow
import diff.FieldChange as AddressUiEvent

abstract class ScreenComposables : ViewHolderFactory {

    companion object {

        /**
         * The title is checked against the ADYEN ids first, so a title listed in both groups maps
         * to ADYEN. Any title in neither group throws UnsupportedOperationException rather than
         * returning a default.
         */
        fun ApiPspCode.toPaymentProvider(): PspCode {
            return when (title) {
                in PspGroup.ADYEN.ids -> PspCode.ADYEN
                in PspGroup.PROCESSOUT.ids -> PspCode.PROCESSOUT
                else -> throw UnsupportedOperationException("Should not reach this point because these kinds of payment methods are not returned to the user")
            }
        }

        /**
         * Inflates the row without attaching it to the parent, so the RecyclerView can add it
         * later. Each required child is then looked up in turn, and the binding and holder are
         * built only if all of them exist.
         */
        fun createMessageViewHolder(parent: ViewGroup): MessageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(MessagingR.layout.item_message_content, parent, false)
            // The id variable always holds the id of the lookup in progress. When a lookup returns
            // null, return@run leaves the block, and the code after it reports that exact id.
            var id = MessagingR.id.avatarContainer
            run {
                val avatarContainer = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = MessagingR.id.avatarImage
                val avatarImage = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = MessagingR.id.avatarName
                val avatarName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                // The cast assumes the inflated layout's top view is a ConstraintLayout. Any other
                // root type throws ClassCastException here.
                val root = view as ConstraintLayout
                id = MessagingR.id.fileListView
                val fileListView = androidx.viewbinding.ViewBindings.findChildViewById<FileListView>(view, id) ?: return@run
                id = MessagingR.id.messageContainer
                // The message container is only checked for presence and is not kept, because the
                // binding constructor takes no argument for it. The user info container below is
                // handled the same way.
                androidx.viewbinding.ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
                id = MessagingR.id.messageContent
                val messageContent = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = MessagingR.id.messageTime
                val messageTime = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = MessagingR.id.messageVisibility
                val messageVisibility = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                id = MessagingR.id.userInfoContainer
                androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = MessagingR.id.userName
                val userName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                val binding = ItemMessageContentBinding(
                    root, avatarContainer, avatarImage, avatarName, root, fileListView,
                    messageContent, messageTime, messageVisibility, userName
                )
                return MessageViewHolder(binding)
            }
            // This is reached only when some lookup came back null. getResourceName turns the
            // numeric id into its resource name, so the message says which view the layout lacks.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * The corner radius and stroke width are used as given, in pixels, so callers must convert
         * from dp first, as createStyledBackground does.
         */
        fun createRoundedDrawable(cornerRadius: Float, strokeWidth: Int, strokeColor: Int, fillColor: Int): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = cornerRadius
            drawable.setStroke(strokeWidth, strokeColor)
            drawable.setColor(fillColor)
            return drawable
        }

        fun createStyledBackground(context: Context, style: FieldStyle): GradientDrawable {
            // The radius and stroke width in the style are in dp and are converted to pixels for
            // this context's display before being passed on. The colors are used unchanged.
            val cornerRadius = dpToPx(style.border.radiusDp, context).toFloat()
            val border = style.border
            val strokeWidth = dpToPx(border.widthDp, context)
            val fillColor = style.backgroundColor
            return createRoundedDrawable(cornerRadius, strokeWidth, border.color, fillColor)
        }

        // Called as ScreenComposables.updateFilterMetadata(viewModel, metadata) (FilterListEventHandler).
        @JvmStatic
        fun updateFilterMetadata(holder: FilterMetadataHolder, conf: FilterMetadataUiState) {
            (holder.getFilterMetadataLiveData() as MutableLiveData<FilterMetadataUiState?>).value = conf
        }

        fun consumeEditable(s: Editable) {
        }

        fun consumeCharSequence(s: CharSequence) {
        }

        /**
         * The birth date is wrapped in Rfc3339 only when present, so a null birth date stays null.
         * The flat phone and dial code fields are combined into one nested ApiPhoneNumberE164.
         */
        fun BuyBackCustomerAddress.toApiCustomerAddress() = ApiBuyBackCustomerAddress(
            id = id,
            birthDate = birthDate?.let(::Rfc3339),
            city = city,
            country = country,
            firstName = firstName,
            lastName = lastName,
            postalCode = postalCode,
            phone = ApiPhoneNumberE164(
                phone = phone,
                dialCode = countryDialInCode
            ),
            state = state,
            street = street,
            street2 = street2
        )

        /**
         * Reverses toApiCustomerAddress, reading the phone from the nested object. The top-level
         * countryDialInCode wins when it is non-null, and only otherwise is phone.dialCode used.
         * The birth date is unwrapped through its date property.
         */
        fun ApiBuyBackCustomerAddress.toCustomerAddress() = BuyBackCustomerAddress(
            id = id,
            lastName = lastName,
            postalCode = postalCode,
            street = street,
            street2 = street2,
            city = city,
            state = state,
            country = country,
            firstName = firstName,
            phone = phone.phone,
            countryDialInCode = countryDialInCode ?: phone.dialCode,
            birthDate = birthDate?.date
        )

        /**
         * The flow is cast to StateFlow of AddressUiState without a check, so a flow of any other
         * type fails only when a value is read. collectAsState recomposes the screen each time the
         * flow emits.
         */
        @Composable
        fun AddressScreen(viewModel: AddressViewModel, modifier: Modifier) {
            // This version's address view model: its transition state is the screen state and
            // render takes the UI events.
            @Suppress("UNCHECKED_CAST")
            val state by (viewModel.getTransitionState() as StateFlow<AddressUiState>).collectAsState()
            // Passing the bound render method means every UI event from the top bar and the form
            // goes straight to the view model.
            AddressContent(state, modifier, viewModel::render)
        }

        @Composable
        fun AddressContent(state: AddressUiState, modifier: Modifier, onUiEvent: (AddressUiEvent) -> Unit) {
            // The top bar and the form get the same state and callback. The form also receives the
            // scaffold's content padding, so it can lay itself out clear of the top bar.
            Scaffold(
                modifier = modifier,
                topBar = { AddressTopBar(state, onUiEvent) },
                content = { padding -> AddressForm(state, padding, onUiEvent) }
            )
        }

    }
}
