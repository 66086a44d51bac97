/*
 * Builds the shipping Section of an order line from UserOrderLineDetails, reading titles from
 * Android Resources. buildShippingSection calls the companion formatAddress for both the shipping
 * and the billing address. Items are appended in a fixed order, and optional ones are added only
 * when their source value is present, so the list holds two to five entries. Click behaviour comes
 * in as OrderItemAction callbacks.
 */
package app.orderline

import android.content.res.Resources
import app.care.orders.RegularText
import app.care.orders.Section
import app.care.orders.SectionHeader
import app.care.orders.SectionItem
import kotlinx.collections.immutable.toImmutableList
import app.order.OrderAddress
import app.order.UserOrderLineDetails
import app.resources10.StringResourceIds
import app.resources5.IconResources

class StringResolver(val resources: Resources) {

    companion object {
        /**
         * Produces lines joined by '\n' with no trailing newline: full name, street, street2 only
         * when non-null and not blank, then postal code and city. Example: street2 = "  " gives
         * three lines, while street2 = "Apt 4" gives four.
         */
        fun formatAddress(address: OrderAddress): String {
            return buildString {
                append("${address.firstName} ${address.lastName}")
                    .append('\n')
                append(address.street).append('\n')
                address.street2?.let {
                    if (it.isNotBlank()) {
                        append(it).append('\n')
                    }
                }
                append(address.postalCode).append(" ").append(address.city)
            }
        }
    }

    internal fun buildShippingSection(
        orderLineDetails: UserOrderLineDetails,
        onTrackingNumberClicked: OrderItemAction,
        onDownloadDeliveryFormClicked: OrderItemAction
    ): Section {

        val header = SectionHeader(
            resources.getString(StringResourceIds.my_orders_detail_shipping_section_title),
            null
        )

        // The mandatory addresses come first; the conditional items follow in carrier, tracking,
        // delivery-form order.
        val items = buildList<SectionItem> {
                add(
                    SectionItem(
                        title = resources.getString(
                            StringResourceIds.my_orders_detail_shipping_address_item_title
                        ),
                        description = RegularText(formatAddress(orderLineDetails.shipping.address))
                    )
                )

                add(
                    SectionItem(
                        title = resources.getString(
                            StringResourceIds.my_orders_detail_shipping_billing_address_item_title
                        ),
                        description = RegularText(formatAddress(orderLineDetails.billingAddress))
                    )
                )

                // Only null skips the carrier row; an empty or blank name still adds one, unlike
                // the blank checks on the tracking and form rows below.
                orderLineDetails.shipping.carrierName?.let { carrierName ->
                    add(
                        SectionItem(
                            title = resources.getString(
                                StringResourceIds.my_orders_detail_shipping_delivery_carrier_item_title
                            ),
                            description = RegularText(carrierName),
                        )
                    )
                }

                // The run block yields either a SectionItem or null, and ?.also(::add) appends
                // only a non-null result, so a row can be skipped without an early exit.
                run {

                    // orEmpty turns null into "", so the blank check below covers both a missing
                    // number and a whitespace-only one.
                    val trackingNumber: String? =
                        orderLineDetails.shipping.trackingNumber
                            .orEmpty()
                    if (trackingNumber.isNullOrBlank()) {
                        null
                    } else {

                        // The tracking number is only clickable when a tracking URL is present
                        val trackingUrl = orderLineDetails.shipping.trackingUrl.orEmpty()
                        // The chevron and the click handler both depend on this one value, so a
                        // row shows the chevron exactly when it can be tapped.
                        val trackingNumberAction = if (trackingUrl.isNotBlank()) {
                            onTrackingNumberClicked
                        } else {
                            null
                        }

                        SectionItem(
                            title = resources.getString(
                                StringResourceIds.my_orders_detail_shipping_tracking_number_item_title
                            ),
                            description = RegularText(trackingNumber),
                            drawableEnd = if (trackingNumberAction != null) {
                                IconResources.chevronRightIcon
                            } else {
                                null
                            },
                            onClick = trackingNumberAction
                        )
                    }
                }?.also(::add)

                // The delivery form item is only shown when a form URL exists
                run {

                    val deliveryFormUrl: String? = orderLineDetails.shipping.deliveryFormUrl
                    // Unlike the tracking row, this item has no description and always carries the
                    // download icon and callback once the URL is non-blank.
                    if (deliveryFormUrl.isNullOrBlank()) {
                        null
                    } else {
                        SectionItem(
                            title = resources.getString(
                                StringResourceIds.my_orders_detail_documents_delivery_form_item_title
                            ),
                            description = null,
                            drawableEnd = IconResources.downloadIcon,
                            onClick = onDownloadDeliveryFormClicked
                        )
                    }
                }?.also(::add)
            }

        // Items are copied into an immutable list before they are handed to the Section.
        return Section(
            header = header,
            items = items.toImmutableList()
        )
    }
}
