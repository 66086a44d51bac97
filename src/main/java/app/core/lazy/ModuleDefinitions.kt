package app.core.lazy

import address.AddressMapper
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import device.DeviceMapper
import identity.IdentityMapper
import offer.OfferMapper
import onboarding.OnboardingMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentMapper
import summary.SummaryMapper
import tracking.BuybackTracker

/**
 * Koin definitions of NavGraphConfigurator's module kinds 17 (the buyback questions funnel: kinds
 * 19 to 26) and 22 (the onboarding mapper: kind 27), chosen by [kind]; each builds the type its
 * registration names. Kinds 13 to 17, which only the kept-out module kinds 7 to 9 register, are
 * not built here.
 */
class ModuleDefinitions<T>(private val kind: Int) : Function2<Scope, ParametersHolder, T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (kind) {
        // The funnel proxy, one per questions activity scope; its flow is the activity's parameter
        // (FunnelActivityProvider kind 0), its question fetcher and step resolver come from Koin.
        19 -> BuybackQuestionsFunnelProxyImpl(scope.get(), scope.get(), params.get())
        20 -> OfferMapper()
        21 -> AddressMapper()
        22 -> PaymentMapper()
        23 -> IdentityMapper()
        24 -> DeviceMapper()
        25 -> SummaryMapper()
        26 -> BuybackTracker()
        27 -> OnboardingMapper()
        else -> throw IllegalArgumentException("Unknown definition kind $kind")
    } as T
}
