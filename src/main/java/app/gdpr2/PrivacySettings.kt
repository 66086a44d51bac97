/*
 * Wraps a SaveButtonParams and forwards every ServiceCallback member to the Koin instance resolved
 * with that value as its parameter.
 */
package app.gdpr2

import app.contracts.SaveButtonParams
import app.contracts.ServiceCallback
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal data class PrivacySettings(val navParam: SaveButtonParams) : ArrayCopyBase(), ServiceCallback by GlobalContext.get().get<ServiceCallback>(parameters = { parametersOf(navParam) })
