/*
 * Builds the screen state for one shipping step and holds it in a state flow. The layout is chosen
 * once, at construction, from the shipping mode in the params: kit, prepaid label or QR code.
 * Shared helpers read string resources and create the label buttons. Every button click is handed
 * to OrderActionInvoker together with this view model. After construction, updateLoadingState is
 * the only code here that writes to the flow; it toggles the email button's loading flag. The
 * three LiveData fields reach the base class through the overrides that return them.
 */
package app.callbacks3

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import cart2.PickupMethod
import cart2.PickupMethodCompanion
import app.events.ShipItemStepParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.persistentMapOf
import app.resources10.StringResourceIds
import app.network.api.PayloadApi

/**
 * Delegating PayloadApi to useCases makes the view model itself a PayloadApi. Each member of that
 * interface forwards to useCases unless it is overridden here.
 */
class ShippingStepViewModel(
    params: ShipItemStepParam,
    private val useCases: PayloadApi,
    internal val resources: Resources
) : BaseViewModelFragment(), PayloadApi by useCases {

    /**
     * Returned by getHostStore.
     */
    val messageEvents: MutableLiveData<Any> = MutableLiveData()

    /**
     * Returned by x1.
     */
    val errorEvents: MutableLiveData<Any> = MutableLiveData()

    /**
     * Returned by getLoadingState. Unlike the two fields above, it is typed to allow null values.
     */
    val contentLiveData: MutableLiveData<Any?> = MutableLiveData()

    override fun getHostStore(): MutableLiveData<Any> = messageEvents

    override fun x1(): MutableLiveData<Any> = errorEvents

    override fun getLoadingState(): MutableLiveData<Any?> = contentLiveData

    /**
     * This initializer runs during construction and calls the private helpers below, which use
     * resources. An unsupported mode therefore throws from the constructor and no instance is
     * created. For example, a mode value of "BULLE" gives a KitUiState, and "COLISSIMO" gives a
     * ShippingLabelUiState, before fromValue is consulted at all.
     */
    private val uiStateFlow = MutableStateFlow<ShippingUiState>(
        // Carrier codes are matched before falling back to the pickup method lookup
        when (params.shippingMode?.value) {
            "BULLE" -> { buildKitState(params) }
            "COLISSIMO" -> { buildPrepaidLabelState(params) }
            else -> when (PickupMethodCompanion.fromValue(params.shippingMode?.value)) {
                // The else branch below is still needed because fromValue receives a possibly null
                // value. Any result other than these three cases throws IllegalArgumentException.
                PickupMethod.Kit -> { buildKitState(params) }
                PickupMethod.PrepaidLabel -> { buildPrepaidLabelState(params) }
                PickupMethod.QrCode -> {
                    // Only the QR code state is built inline. Its qrCodeUrl is made non-null with
                    // orEmpty, while the kit and label builders pass it through as nullable. Both
                    // label buttons are SECONDARY here, and the find-store button is PRIMARY.
                    QrCodeUiState(
                        title = getTitle(PickupMethod.QrCode),
                        contentFirstParagraph = getFirstParagraph(PickupMethod.QrCode),
                        infoBlock = params.shippingDelay?.formatPrepaidInfo(),
                        qrCodeUrl = params.qrCodeUrl.orEmpty(),
                        qrCodeTitle = resources.getString(
                            StringResourceIds.buyback_my_sales_ship_item_shipping_step_qr_code_block_title
                        ),
                        otherOptionsTitle = resources.getString(
                            StringResourceIds.buyback_my_sales_ship_item_shipping_step_other_options
                        ),
                        downloadLabelButton = createNotReceivedLinkButton(
                            params.shippingLabelLink,
                            ButtonEmphasis.SECONDARY
                        ),
                        emailLabelButton = createEmailLabelButton(params.orderId.id, ButtonEmphasis.SECONDARY),
                        findStoreButton = RevolveButtonState(
                            text = resources.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link_text),
                            type = ButtonEmphasis.PRIMARY,
                            onClick = { }
                        )
                    )
                }
                else -> throw IllegalArgumentException("Unsupported shipping mode: ${params.shippingMode}")
            }
        }
    )

    /**
     * The button is disabled when the link is null or empty, so a link of "" gives enabled =
     * false. The click handler receives the same link plus this view model.
     */
    private fun createNotReceivedLinkButton(link: String?, buttonEmphasis: ButtonEmphasis): RevolveButtonState {
        return RevolveButtonState(
            text = resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_kit_not_received_link),
            enabled = !link.isNullOrEmpty(),
            type = buttonEmphasis,
            onClick = OrderActionInvoker(link, this))
    }

    /**
     * No enabled argument is passed, so this button takes whatever RevolveButtonState uses by
     * default. Note that the invoker is constructed with (this, orderId), the reverse argument
     * order of the one in createNotReceivedLinkButton.
     */
    private fun createEmailLabelButton(orderId: String?, buttonEmphasis: ButtonEmphasis): RevolveButtonState {
        return RevolveButtonState(
            text = resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_email),
            type = buttonEmphasis,
            onClick = OrderActionInvoker(this, orderId))
    }

    /**
     * Inside with, this is PickupMethod.Kit, so getTitle(this) and getFirstParagraph(this) receive
     * the pickup method, not the view model. The second paragraph reuses the prepaid-label
     * resource. findStoreHyperLinks is a single-entry map from the link text to the link.
     */
    private fun buildKitState(params: ShipItemStepParam) = with(PickupMethod.Kit) {
        KitUiState(
            title = getTitle(this),
            contentFirstParagraph = getFirstParagraph(this),
            contentSecondParagraph = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_second_paragraph
            ),
            shippingCarrierTitle =  resources.getString(
                StringResourceIds.my_orders_detail_shipping_delivery_carrier_item_title
            ),
            shippingCarrierDescription = params.shippingCarrier.orEmpty(),
            shippingAddressTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_shipping_address_title
            ),
            shippingAddressDescription = params.shippingAddress.orEmpty(),
            infoBlock = params.shippingDelay?.formatPrepaidInfo(),
            downloadLabelButton= createNotReceivedLinkButton(
                params.shippingLabelLink,
                ButtonEmphasis.PRIMARY
            ),
            emailLabelButton = createEmailLabelButton(params.orderId.id, ButtonEmphasis.SECONDARY),
            otherOptionsTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_other_options
            ),
            qrCodeUrl = params.qrCodeUrl,
            qrCodeTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_qr_code_block_title
            ),
            findStoreHyperLinks = persistentMapOf(
                resources.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link_text) to
                        resources.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link)
            )
        )
    }

    /**
     * This builds the same fields as buildKitState except contentSecondParagraph, and it produces
     * a ShippingLabelUiState with PrepaidLabel as the receiver.
     */
    private fun buildPrepaidLabelState(params: ShipItemStepParam) = with(PickupMethod.PrepaidLabel) {
        ShippingLabelUiState(
            title = getTitle(this),
            contentFirstParagraph = getFirstParagraph(this),
            shippingCarrierTitle = resources.getString(
                StringResourceIds.my_orders_detail_shipping_delivery_carrier_item_title
            ),
            shippingCarrierDescription = params.shippingCarrier.orEmpty(),
            shippingAddressTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_shipping_address_title
            ),
            shippingAddressDescription = params.shippingAddress.orEmpty(),
            infoBlock = params.shippingDelay?.formatPrepaidInfo(),
            downloadLabelButton = createNotReceivedLinkButton(
                params.shippingLabelLink,
                ButtonEmphasis.PRIMARY
            ),
            emailLabelButton = createEmailLabelButton(params.orderId.id, ButtonEmphasis.SECONDARY),
            otherOptionsTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_other_options
            ),
            qrCodeUrl = params.qrCodeUrl,
            qrCodeTitle = resources.getString(
                StringResourceIds.buyback_my_sales_ship_item_shipping_step_qr_code_block_title
            ),
            findStoreHyperLinks = persistentMapOf(
                resources.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link_text) to
                        resources.getString(StringResourceIds.buyback_confirmation_instruction_qr_code_link)
            )
        )
    }

    /**
     * This returns the mutable flow itself, so callers can both collect it and assign to it.
     */
    override fun getNavigationHandler(): MutableStateFlow<ShippingUiState> {
        return uiStateFlow
    }

    /**
     * The new value is built from the uiState argument, not from the flow's current value.
     * Whatever the caller passes, with only the email button's loading flag changed, replaces what
     * the flow held.
     */
    fun updateLoadingState(uiState: ShippingUiState, isLoading: Boolean) {
        uiStateFlow.update {
            // This when has no else branch, so ShippingUiState must be sealed with exactly these
            // three subtypes. A new subtype needs a branch here, or compilation fails.
            when (uiState) {
                is QrCodeUiState -> uiState.copy(emailLabelButton = uiState.emailLabelButton.copy(loading = isLoading))
                is ShippingLabelUiState -> uiState.copy(emailLabelButton = uiState.emailLabelButton.copy(loading = isLoading))
                is KitUiState -> uiState.copy(emailLabelButton = uiState.emailLabelButton.copy(loading = isLoading))
            }
        }
    }

    /**
     * The when is exhaustive without an else branch, so PickupMethod has exactly these three
     * cases. Kit maps to the own-packaging text.
     */
    private fun getFirstParagraph(pickupMethod: PickupMethod): String {
        return when (pickupMethod) {
            PickupMethod.PrepaidLabel -> { resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_first_paragraph) }
            PickupMethod.Kit -> { resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_own_packaging_first_paragraph) }
            PickupMethod.QrCode -> { resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_first_paragraph) }
        }
    }

    /**
     * This formats the delay into the info string as text. For example, a delay of 5 calls
     * getString(id, "5"). Callers use ?. on it, so a null shippingDelay leaves infoBlock null.
     */
    private fun Int.formatPrepaidInfo(): String {
        return resources.getString(
            StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_info,
            this.toString()
        )
    }

    /**
     * As in getFirstParagraph, Kit maps to the own-packaging title resource.
     */
    private fun getTitle(pickupMethod: PickupMethod): String {
        return when (pickupMethod) {
            PickupMethod.PrepaidLabel -> { resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_label_title) }
            PickupMethod.Kit -> { resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_own_packaging_title) }
            PickupMethod.QrCode -> resources.getString(StringResourceIds.buyback_my_sales_ship_item_shipping_step_prepaid_qr_code_label_title)
        }
    }
}
