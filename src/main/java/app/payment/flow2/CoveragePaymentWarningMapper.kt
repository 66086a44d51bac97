/*
 * Turns an order line's coverage payment state into a warning info block for the order details
 * screen. Only a Failed state yields a ContentState, holding a warning icon, a localized title and
 * body, and a small button. Every other state yields null, so callers can pass the result on as an
 * optional warning.
 */
package app.payment.flow2

import android.content.res.Resources
import app.alert.AlertSeverity
import app.alert.Button
import app.alert.InfoBlockState
import app.care.orders.ContentState
import app.order.Failed
import app.order.ParcelableValue
import app.resources10.StringResourceIds
import app.resources5.IconResources2

class CoveragePaymentWarningMapper(
    private val res: Resources
) {
    internal fun toWarningUiModel(
        coveragesPaymentState: ParcelableValue,
        updatePaymentClicked: (String) -> Unit
    ): ContentState? {
        // The safe cast makes a non-Failed state null instead of throwing. The button's click
        // hands the failed state's failingRecurringPaymentInsuranceUrl to updatePaymentClicked,
        // and the strings are read from res on each call.
        val paymentFailedState = coveragesPaymentState as? Failed
        return paymentFailedState?.let {
            ContentState(
                InfoBlockState(
                    supportedIcon = IconResources2.ic_warning,
                    variant = AlertSeverity.WARNING,
                    headline = res.getString(
                        StringResourceIds.my_orders_item_monthly_insurance_infoblock_payment_failed_title
                    ),
                    bodyText = res.getString(
                        StringResourceIds.my_orders_item_monthly_insurance_infoblock_payment_failed_content
                    ),
                    tinyButton = Button(
                        title = res.getString(
                            StringResourceIds.my_orders_item_monthly_insurance_infoblock_payment_failed_cta
                        ),
                        onClick = { updatePaymentClicked(paymentFailedState.failingRecurringPaymentInsuranceUrl) }
                    )
                )
            )
        }
    }
}
