package devicesnames




import app.care.orders.SectionItem as DetailRow
import app.care.orders.Section
import app.care.orders.SectionHeader
import app.care.orders.RegularText as TextValue













import app.order.UserOrderLineDetails








import kotlinx.collections.immutable.toImmutableList


import app.resources10.StringResourceIds as OrderStrings


import android.content.res.Resources









/**
 * Envoltório de um único valor (`value`); cada método interpreta esse valor
 * conforme o papel em que a instância é usada.
 */
class DeviceNamesWrapper(@JvmField var value: Any?) {
    // The library roles R8 had merged into this class (their interfaces and overrides) live in the
    // kept-out part of this file (outside the build); no file uses an instance in those roles.

    constructor(res: Resources) : this(res as Any)

    companion object {

    }

    internal fun buildSummarySection(orderLineDetails: UserOrderLineDetails): Section {
        val resources = value as Resources
        val string = resources.getString(OrderStrings.my_orders_detail_resume_section_title)
        val header = SectionHeader(string, null)
        val rows = buildList {
            add(DetailRow(resources.getString(OrderStrings.my_orders_detail_resume_quantity_item_title), TextValue(orderLineDetails.quantity.toString())))
            add(DetailRow(resources.getString(OrderStrings.my_orders_detail_resume_merchant_item_title), TextValue(orderLineDetails.sellerName)))
            add(DetailRow(resources.getString(OrderStrings.my_orders_detail_resume_grade_item_title), TextValue(orderLineDetails.grade.label)))
            val price = orderLineDetails.price
            if (price != null) {
                // Without a price the price row is left out, so the list can hold four or five
                // rows.
                val formattedPrice = price.format(2, 2)
                add(DetailRow(resources.getString(OrderStrings.my_orders_detail_resume_price_item_title), TextValue(formattedPrice)))
            }
            val shippingPrice = orderLineDetails.shipping.price
            val shippingTitle = resources.getString(OrderStrings.my_orders_detail_resume_shipping_price_item_title)
            // The shipping row is always added, unlike the item price.
            add(DetailRow(shippingTitle, TextValue(shippingPrice.format(2, 2))))
        }
        return Section(header, rows.toImmutableList())
    }

}
