/*
 * Declares the single checkout route for entering a billing address, which extends CheckoutRoute
 * and forwards every EntryRoute member to an instance resolved from the global Koin container when
 * the object is first initialised.
 */
package checkout.navigation

import address3.AddressType
import address3.CheckoutSource
import entry.EntryParams
import app.entry.EntryRoute
import entry.ScreenDirectionType
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Behaviour is delegated to the implementation bound in Koin.
object BillingInfoDestination : CheckoutRoute(), EntryRoute by GlobalContext.get().get(
    EntryRoute::class,
    null,
    {
        /**
         * Koin passes this EntryParams (billing type, billing checkout source, from-checkout
         * direction) to the EntryRoute definition, so Koin must already be started when the object
         * is first touched.
         */
        parametersOf(
            EntryParams(
                AddressType.BILLING,
                CheckoutSource.CHECKOUT_BILLING,
                ScreenDirectionType.FROM_CHECKOUT,
            ),
        )
    },
)
