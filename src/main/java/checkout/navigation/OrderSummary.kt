package checkout.navigation

import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams
import org.koin.core.parameter.parametersOf

// Behaviour is delegated to the implementation bound in Koin.
data class OrderSummary(
    val ctaTitle: String,
) : CheckoutRoute(), ProductFlowNode by get(
    ProductFlowNode::class,
    { parametersOf(PromoParams(ctaTitle, null)) },
)
