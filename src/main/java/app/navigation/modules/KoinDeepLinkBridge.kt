package app.navigation.modules

import app.auth4.RefreshTokenSource
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Delegates to the [RefreshTokenSource] implementation resolved from Koin.
 */
@OptIn(KoinInternalApi::class)
object KoinDeepLinkBridge :
    ArrayCopyBase(),
    RefreshTokenSource by (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started"))
        .koin.scopeRegistry
        .rootScope
        .get<RefreshTokenSource>(
            parameters = { parametersOf() },
        )
