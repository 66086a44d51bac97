/*
 * Answers the terms-of-use flag by asking the injected AccountFlagsApi on each call.
 */
package app.spec

import flagapi.AccountFlagsApi

class RemoteOrderable(val remoteConfig: AccountFlagsApi) : Orderable {
    override suspend fun isTermsOfUseEnabled(): Boolean = remoteConfig.isTermsOfUseEnabled()
}
