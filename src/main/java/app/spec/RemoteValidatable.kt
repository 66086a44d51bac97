/*
 * Reports whether trade-in is enabled from the AccountFlagsApi's terms-of-trade-in flag on each
 * call.
 */
package app.spec

import flagapi.AccountFlagsApi

class RemoteValidatable(val remoteConfig: AccountFlagsApi) : Validatable {
    override suspend fun isTradeInEnabled(): Boolean = remoteConfig.isTermsOfTradeInEnabled()
}
