/*
 * Pairs a call-to-action title with an optional coupon. It forwards ProductFlowNode to an object
 * that Koin resolves from PromoParams built from both values.
 */
package payment.methods

import app.parcel2.Valid
import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class OrderSummaryModel(private val ctaTitle: String, private val coupon: Valid?) : PaymentMethodBase(),
    ProductFlowNode by GlobalContext.get().get(parameters = { parametersOf(PromoParams(ctaTitle, coupon)) }) {
    override fun toString() = "OrderSummary(ctaTitle=$ctaTitle, coupon=$coupon)"
}
