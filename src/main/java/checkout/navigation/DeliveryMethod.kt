package checkout.navigation

import app.signin.model.ProductFlowStep

// Behaviour is delegated to the implementation bound in Koin.
data object DeliveryMethod : CheckoutRoute(), ProductFlowStep by get(ProductFlowStep::class)
