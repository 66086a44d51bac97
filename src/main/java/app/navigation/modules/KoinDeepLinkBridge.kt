package app.navigation.modules

import app.auth4.RefreshTokenSource
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Delegates to the [RefreshTokenSource] implementation resolved from Koin.
 */
object KoinDeepLinkBridge :
    ArrayCopyBase(),
    RefreshTokenSource by (KoinHolder.application ?: error("KoinApplication has not been started"))
        .scopeRegistry
        .rootScope
        .get<RefreshTokenSource>(
            parameters = { parametersOf() },
        )
