package app.nav

import app.feature.contract.ContractF
import app.feature.contract.EntryPoint
import org.koin.core.context.GlobalContext
import app.nav.context.NavDirectionContext

/**
 * Single shared onboarding destination, delegating ContractF to the instance Koin provides.
 */
public object OnboardingRoute : Destination(), ContractF by GlobalContext.get().get<ContractF>() {
    /**
     * Built once with the ONBOARDING entry point, and returned on every routeType read.
     */
    public val ONBOARDING_SCOPE: NavDirectionContext = NavDirectionContext(EntryPoint.ONBOARDING)
    override val routeType: NavDirectionContext
        get() = ONBOARDING_SCOPE
}
