package checkout.navigation

import app.signin.model.ProductFlowStep
import org.koin.core.context.GlobalContext

// Behaviour is delegated to the implementation bound in Koin.
data object DeliveryMethod : CheckoutRoute(), ProductFlowStep by GlobalContext.get().get(ProductFlowStep::class)
