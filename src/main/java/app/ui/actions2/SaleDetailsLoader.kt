/*
 * Loads one buyback sale's details for AlriLinViewModel and turns them into the groups its screen
 * shows. load asks fetchDetails for the order id in the view model's parameters. On success it
 * builds sale info, assessment and shipping groups, inserts a documents group between assessment
 * and shipping when any document link exists, and posts SuccessState with the list. On failure it
 * posts ErrorState, whose retry runs DispatchingFunction0 kind 8 on the view model. Tap handlers
 * in the rows go back to the view model through SwitchCallback and SetTitleAction.
 */
package app.ui.actions2

import address.formatAddress
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import app.buyback.model.BuybackMySaleDetailGroup
import app.buyback.model.ErrorState
import app.buyback.model.SuccessState
import app.callbacks4.SwitchCallback
import app.navigation9.DispatchingFunction0
import app.resources10.StringResourceIds
import app.util.ext.setLiveDataValue
import buyback.mysale.detail.BuybackMySaleDetailItem
import errorviews.EarthDayDialogCompanion

class SaleDetailsLoader(private val viewModel: AlriLinViewModel) {

    suspend fun load() {
        viewModel.fetchDetails(viewModel.parameters.orderId.id).onSuccess { data ->
            val resources = viewModel.res
            val saleInfo = BuybackMySaleDetailGroup(
                title = resources.getString(StringResourceIds.buyback_my_sales_details_sale_info_title),
                items = run {
                    val order = data.order
                    val priceLabel = resources.getString(StringResourceIds.buyback_my_sales_details_price)
                    // The same formatAmount(2, 2) call is used for both prices, so they are
                    // formatted alike.
                    val originalPrice = order.price.formatAmount(2, 2)
                    val discountPrice = order.counterOfferPrice?.formatAmount(2, 2)
                    // With a counter offer the value is the counter price, a space, then the
                    // original price struck through; for formatted amounts A and B it reads "A B"
                    // with B crossed out. Without a counter offer it is just the original price
                    // string.
                    val price = discountPrice?.let {
                        SpannableStringBuilder().apply {
                            append(it)
                            append(" ")
                            append(SpannableString.valueOf(originalPrice).apply {
                                // The span covers the whole original price text, from index 0 to
                                // its length.
                                setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            })
                        }
                    } ?: originalPrice
                    listOf(
                        BuybackMySaleDetailItem(priceLabel, price),
                        BuybackMySaleDetailItem(
                            resources.getString(StringResourceIds.buyback_my_sales_details_refurbisher),
                            order.merchantCompany
                        ),
                        BuybackMySaleDetailItem(
                            resources.getString(StringResourceIds.buyback_my_sales_details_order_id),
                            order.id.id
                        )
                    )
                }
            )
            val assessment = BuybackMySaleDetailGroup(
                title = resources.getString(StringResourceIds.buyback_my_sales_details_assessment_title),
                items = data.order.customerAssessment.map {
                    // There is one row per assessment entry, in the order given; an empty
                    // assessment still yields the group, with no rows.
                    BuybackMySaleDetailItem(it.label, it.value)
                }
            )
            val shipping = BuybackMySaleDetailGroup(
                title = resources.getString(StringResourceIds.buyback_my_sales_shipping_info_title),
                items = ArrayList<BuybackMySaleDetailItem>().apply {
                    add(
                        BuybackMySaleDetailItem(
                            resources.getString(StringResourceIds.buyback_my_sales_shipping_mode),
                            data.shipping.modeLabel
                        )
                    )
                    // The carrier row is left out when shipperName is empty.
                    data.shipping.shipperName.takeIf { it.isNotEmpty() }?.let {
                        add(BuybackMySaleDetailItem(resources.getString(StringResourceIds.my_orders_detail_shipping_delivery_carrier_item_title), it))
                    }
                    // The tracking row shows the number's own label as its value, with a tappable callback.
                    data.shipping.trackingNumber?.let {
                        // SwitchCallback kind 26 receives the whole tracking number object, not
                        // only its label.
                        add(
                            BuybackMySaleDetailItem(
                                resources.getString(StringResourceIds.buyback_my_sales_parcel_number),
                                it.label,
                                onClick = SwitchCallback(viewModel, 26, it)::invoke
                            )
                        )
                    }
                    // The optional return address comes before the delivery address, which is
                    // always the last row.
                    data.shipping.returnAddress?.also {
                        add(
                            BuybackMySaleDetailItem(
                                resources.getString(StringResourceIds.buyback_my_sales_address_from),
                                it.formatAddress()
                            )
                        )
                    }
                    add(
                        BuybackMySaleDetailItem(
                            resources.getString(StringResourceIds.buyback_my_sales_address_to),
                            data.shipping.deliveryAddress.formatAddress()
                        )
                    )
                }
            )
            ArrayList<BuybackMySaleDetailGroup>().apply {
                add(saleInfo)
                add(assessment)
                add(shipping)
                val documents =
                    ArrayList<BuybackMySaleDetailItem>().apply {
                        // Document rows carry only a title and a tap action; each is added only
                        // when its link is non-null, so the group holds zero to three rows.
                        data.shipping.qrCodeUrl?.also {
                            add(
                                BuybackMySaleDetailItem(
                                    resources.getString(StringResourceIds.buyback_my_sales_qr_code),
                                    onClick = SwitchCallback(viewModel, 27, it)::invoke
                                )
                            )
                        }
                        // The shipping label and the sale voucher both use SetTitleAction, told
                        // apart by kind 0 and 1; the QR code uses SwitchCallback kind 27.
                        data.shipping.labelLink?.also {
                            add(
                                BuybackMySaleDetailItem(
                                    resources.getString(StringResourceIds.buyback_my_sales_shipping_label),
                                    onClick = SetTitleAction(viewModel, it, 0)::invoke
                                )
                            )
                        }
                        data.order.transferCertificateLink?.also {
                            add(
                                BuybackMySaleDetailItem(
                                    resources.getString(StringResourceIds.buyback_my_sales_sale_voucher),
                                    onClick = SetTitleAction(viewModel, it, 1)::invoke
                                )
                            )
                        }
                    }
                // Index 2 places documents after sale info and assessment and before shipping,
                // giving [sale info, assessment, documents, shipping]; with no documents the list
                // keeps its three groups.
                if (documents.isNotEmpty()) {
                    add(2, BuybackMySaleDetailGroup(
                       title=  resources.getString(StringResourceIds.buyback_my_sales_documents_title),
                            items =documents
                    )
                    )
                }
            }.also {
                // Posted only once the whole list is built, so the screen never receives a partial
                // set of groups.
                viewModel.setLiveDataValue(
                    SuccessState(it)
                )
            }
        }.onFailure {
            // The exception itself is not used; only the resources and the retry callback go into
            // the error state.
            viewModel.setLiveDataValue(
                ErrorState(
                    EarthDayDialogCompanion.createErrorState(
                        viewModel.res,
                        DispatchingFunction0(
                            8,
                            viewModel
                        )::invoke
                    )
                )
            )
        }
    }
}
