package checkout.navigation

import app.signin.model.ProductFlowNode
import app.signin.model.PromoParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Behaviour is delegated to the implementation bound in Koin.
data class OrderSummary(
    val ctaTitle: String,
) : CheckoutRoute(), ProductFlowNode by GlobalContext.get().get(
    ProductFlowNode::class,
    null,
    { parametersOf(PromoParams(ctaTitle, null)) },
)
