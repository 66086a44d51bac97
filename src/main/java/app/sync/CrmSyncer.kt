package app.sync

import analytics.events2.MessageMarker
import com.braze.Braze
import flagapi.AccountFlagsApi

/**
 * Whether the app inbox is enabled (its class was lost; bound as [AppInboxFeatureFlag], as app/di19
 * ModuleConfigurator registers it; app/ui/state4 DependencyFactory's last kind builds it from the
 * remote config and the CRM wrapper). Guess: the remote config's app inbox switch, while the CRM
 * SDK (Braze) is not disabled.
 */
class CrmSyncer(
    private val remoteConfig: AccountFlagsApi,
    private val crmThirdPartyWrapper: MessageMarker,
) : AppInboxFeatureFlag {
    override suspend fun invoke(): Boolean = remoteConfig.isAppInboxEnabled() && !Braze.isDisabled
}
