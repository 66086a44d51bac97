/*
 * Exposes, by delegation, an IdentityDocumentsEntry resolved once from the global Koin container
 * with MyIdInfosScreenEvent properties; Koin must be started before the object is first accessed.
 */
package app.account.injection

import analytics.events.MyIdInfosScreenEvent
import app.buyback.params.IdentityDocumentsEntry
import app.buyback.params.IdentityDocumentsParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object AddressRepositoryHolder : IdentityDocumentsEntry by GlobalContext.get().get<IdentityDocumentsEntry>(
        parameters = {
            parametersOf(IdentityDocumentsParams(screenEventProperties = MyIdInfosScreenEvent.properties))
        }
)
