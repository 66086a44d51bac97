package app.nav

import app.feature.contract.ContractF
import app.feature.contract.EntryPoint
import app.koin.KoinHolder
import app.nav.context.NavDirectionContext

/**
 * Single shared onboarding destination, delegating ContractF to the KoinHolder instance.
 */
public object OnboardingRoute : Destination(), ContractF by KoinHolder.getInterface<ContractF>() {
    /**
     * Built once with the ONBOARDING entry point and level 2, and returned on every scope read.
     */
    public val ONBOARDING_SCOPE: NavDirectionContext = NavDirectionContext(EntryPoint.ONBOARDING, 2)
    override val scope: NavDirectionContext
        get() = ONBOARDING_SCOPE
}
