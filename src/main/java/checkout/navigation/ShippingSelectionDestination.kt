/*
 * Declares the single checkout route for choosing a shipping address, which forwards every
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
object ShippingSelectionDestination : CheckoutRoute(), FeatureStep by GlobalContext.get().get(
    FeatureStep::class,
    null,
    {
        /**
         * The resolved FeatureStep receives one FeatureParams built from the shipping address
         * type, the shipping checkout source and the from-checkout origin, so it always opens in
         * shipping mode.
         */
        parametersOf(
            FeatureParams(
                AddressType.SHIPPING,
                CheckoutSource.CHECKOUT_SHIPPING,
                FeatureOrigin.FROM_CHECKOUT,
            ),
        )
    },
)
