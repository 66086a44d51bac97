package app.orderline

import android.content.res.Resources
import app.care.orders.Section
import app.care.orders.SectionHeader
import app.care.orders.SectionItem
import app.cart.util.ifNotEmpty
import forms.FormFields
import app.order.UserOrderLineDetails
import app.resources10.StringResourceIds
import app.resources5.IconResources
import kotlinx.collections.immutable.toImmutableList

/**
 * Creates the documents section of an order line (the track-name formatting R8 had merged into this
 * class is a media library's, kept out of the build).
 */
// `kind` does not change behaviour: every variant keeps the same resources.
class FailureMessageSource(val resources: Resources, kind: Int) {

    /** Builds the documents section, or returns null when the order line has no document. */
    internal fun createDocumentsSection(orderLineDetails: UserOrderLineDetails,
        onProofOfPurchaseClicked: OrderItemAction,
        onServiceFeeClicked: OrderItemAction,
        onBillClicked: OrderItemAction,
        onBackLabelClicked: OrderItemAction): Section? {

        // Rows are added in a fixed order: certificate, service fee, bill, back label. A null URL
        // adds no row, and ifNotEmpty decides the rest.
        val items : FormFields? = buildList<SectionItem> {
            orderLineDetails.saleCertificateUrl?.ifNotEmpty { _ ->
                addItem(resources.getString(StringResourceIds.my_orders_detail_documents_delivery_form_item_title),
                    onProofOfPurchaseClicked)
            }
            orderLineDetails.serviceFeeBillUrl?.ifNotEmpty { _ ->
                addItem(resources.getString(StringResourceIds.my_orders_detail_documents_fee_item_title),
                    onServiceFeeClicked)
            }
            orderLineDetails.billUrl?.ifNotEmpty { _ ->
                addItem(resources.getString(StringResourceIds.my_orders_detail_documents_bill_item_title), onBillClicked)
            }
            orderLineDetails.backLabelReceiptUrl?.ifNotEmpty { _ ->
                addItem(resources.getString(StringResourceIds.my_orders_detail_documents_bill_backlabel_item_title),
                    onBackLabelClicked)
            }
        }.toImmutableList().takeIf { !it.isEmpty() }

        // takeIf gives null for an empty list, so no section is built with only a header.
        return items?.let {
            Section(SectionHeader(resources.getString(StringResourceIds.my_orders_detail_documents_section_title), null), it)
        }
    }

    internal fun MutableList<SectionItem>.addItem(title: String, action: () -> Unit) {
        // Every document row shows the download icon and no subtitle.
        add(SectionItem(title, null, IconResources.downloadIcon, action))
    }
}
