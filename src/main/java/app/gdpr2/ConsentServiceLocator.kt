/*
 * Exposes one shared ApiModelBase that forwards every member to the instance Koin resolves with a
 * HomeRoute for EverythingProductsScreen.
 */
package app.gdpr2

import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.MoneyWithCurrency
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class ConsentServiceLocator : ArrayCopyBase(), ApiModelBase by GlobalContext.get().get<ApiModelBase>(
    parameters = { parametersOf(HomeRoute(MoneyWithCurrency.EverythingProductsScreen)) }
) {
    // Built on first access, so Koin must already be started by then.
    companion object {
        /** The single instance */
        val instance = ConsentServiceLocator()
    }
}
