package checkout.navigation

import app.signin.model.InsuranceFlowRoute
import app.signin.model.PaymentParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Behaviour is delegated to the implementation bound in Koin.
data class CheckoutResult(
    val params: PaymentParams,
) : CheckoutRoute(), InsuranceFlowRoute by GlobalContext.get().get(
    InsuranceFlowRoute::class,
    null,
    { parametersOf(params) },
)
