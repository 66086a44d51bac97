/*
 * Declares the single checkout route for choosing a billing address, which forwards every
 * FeatureStep member to an instance that the global Koin container resolves once, when this object
 * is first initialised.
 */
package checkout.navigation

import address3.AddressType
import address3.CheckoutSource
import app.analytics.params.FeatureOrigin
import app.analytics.params.FeatureParams
import app.analytics.params.FeatureStep
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Behaviour is delegated to the implementation bound in Koin.
object BillingSelectionDestination : CheckoutRoute(), FeatureStep by GlobalContext.get().get(
    FeatureStep::class,
    null,
    {
        /**
         * The resolved FeatureStep receives one FeatureParams built from the billing address type,
         * the billing checkout source and the from-checkout origin, so it always opens in billing
         * mode.
         */
        parametersOf(
            FeatureParams(
                AddressType.BILLING,
                CheckoutSource.CHECKOUT_BILLING,
                FeatureOrigin.FROM_CHECKOUT,
            ),
        )
    },
)
