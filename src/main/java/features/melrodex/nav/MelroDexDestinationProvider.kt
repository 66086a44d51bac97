package features.melrodex.nav

import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation7.ShortcutDestination
import entry.StudentDiscountFeature
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Forwards the StudentDiscountFeature contract to the instance provided by Koin,
 * except for [routeType], which always points to the price drop alert shortcut.
 */
class MelroDexDestinationProvider :
    ArrayCopyBase(),
    StudentDiscountFeature by GlobalContext.get().get<StudentDiscountFeature>(
        qualifier = null,
        parameters = { parametersOf() },
    ) {

    // Overrides only this member; every other StudentDiscountFeature member goes to the Koin
    // instance.
    override val routeType: NavDirectionContext
        get() = Companion.destination

    // Creating instance resolves StudentDiscountFeature from Koin on class load, so Koin must
    // already be started.
    companion object {
        @JvmField
        val instance: MelroDexDestinationProvider = MelroDexDestinationProvider()

        /**
         * Shared by every provider through the routeType getter.
         */
        @JvmField
        val destination: NavDirectionContext = NavDirectionContext(
            ShortcutDestination.PRICE_DROP_ALERT,
        )
    }
}
