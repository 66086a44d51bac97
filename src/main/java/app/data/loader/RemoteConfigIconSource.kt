/*
 * Reports whether app icon customization is enabled by asking the account flags API.
 */
package app.data.loader

import flagapi.AccountFlagsApi

class RemoteConfigIconSource(
    val remoteConfig: AccountFlagsApi
) : AppIconCustomizationFeatureFlag {
    override suspend fun invoke(): Boolean = remoteConfig.isAppIconCustomizationEnabled()
}
