package app.gdpr2

import app.foundation.descriptor.FoundationDescriptor
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Delegates every [FoundationDescriptor] member to the instance provided by Koin.
 */
internal class AnalyticsConsentLocator : ArrayCopyBase(), FoundationDescriptor by GlobalContext.get().get<FoundationDescriptor>(
    parameters = { parametersOf() }
) {
    // The Koin lookup runs when this instance is first created, so touching it before Koin starts
    // throws.
    companion object {
        /** The single instance */
        val instance = AnalyticsConsentLocator()
    }
}
