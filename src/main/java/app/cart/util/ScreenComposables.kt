package app.cart.util

import androidx.compose.runtime.getValue
import app.recycler.ViewHolderFactory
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
import chat.views.MessageViewHolder
import messagingbinding.ItemMessageContentBinding
import app.payment.api.ApiPspCode
import app.payment.api.PspCodeEntry as PspGroup
import app.parcel2.PspCode
import app.search8.SearchSortOption as ApiSearchLanding
import com.jalnerio.R as MessagingR
import addressscreen.AddressViewModel
import android.text.Editable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import api.model.ApiPhoneNumberE164
import api.model.Rfc3339
import app.buyback5.BuyBackCustomerAddress
import com.jalnerio.data.apis.buyback.model.response.questions.ApiBuyBackCustomerAddress
import addressscreen.AddressForm
import addressscreen.AddressTopBar
import addressstate.AddressUiState
import androidx.compose.material3.Scaffold
import com.jalnerio.features.address.presentation.model.event.AddressUiEvent

abstract class ScreenComposables : ViewHolderFactory {

    companion object {

        /**
         * Maps the PSP title by group membership, and ADYEN is checked first. A title in neither
         * group throws UnsupportedOperationException.
         */
        fun ApiPspCode.toPaymentProvider(): PspCode {
            return when (title) {
                in PspGroup.ADYEN.ids -> PspCode.ADYEN
                in PspGroup.PROCESSOUT.ids -> PspCode.PROCESSOUT
                else -> throw UnsupportedOperationException("Should not reach this point because these kinds of payment methods are not returned to the user")
            }
        }

        /**
         * Binds the message item by looking up each child view in layout order. `id` always holds
         * the last ID looked up, so when a lookup fails the exception names the exact missing
         * view.
         */
        fun createMessageViewHolder(parent: ViewGroup): MessageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(MessagingR.layout.item_message_content, parent, false)
            var id = MessagingR.id.avatarContainer
            run {
                val avatarContainer = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = MessagingR.id.avatarImage
                val avatarImage = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
                id = MessagingR.id.avatarName
                val avatarName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
                // The root is cast rather than looked up, so the layout's top-level view must be a
                // ConstraintLayout. It is also passed twice to the binding.
                val root = view as ConstraintLayout
                id = MessagingR.id.fileListView
                val fileListView = androidx.viewbinding.ViewBindings.findChildViewById<FileListView>(view, id) ?: return@run
                id = MessagingR.id.messageContainer
                // The container is checked to exist, but it is not kept in the binding.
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
            // This is reached only when some lookup above returned null. A successful bind returns
            // from inside `run`.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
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
         * The birth date is wrapped as Rfc3339 only when present. A null date stays null.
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

        @Composable
        fun AddressScreen(viewModel: AddressViewModel, modifier: Modifier) {
            val state by viewModel.uiState.collectAsState()
            AddressContent(state, modifier, viewModel::onUiEvent)
        }

        @Composable
        fun AddressContent(state: AddressUiState, modifier: Modifier, onUiEvent: (AddressUiEvent) -> Unit) {
            Scaffold(
                modifier = modifier,
                topBar = { AddressTopBar(state, onUiEvent) },
                content = { padding -> AddressForm(state, padding, onUiEvent) }
            )
        }

    }
}
