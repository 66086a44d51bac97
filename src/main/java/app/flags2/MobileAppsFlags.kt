/*
 * Returns the raw string of the mobileAppsIdentityFlag rollout flag, unparsed and unvalidated, so
 * interpreting its value is left entirely to callers.
 */
package app.flags2

import flagaccess.FlagsAccessor
import flagapi.MobileAppsFlagsApi
import feature.flags.FlagsProvider

class MobileAppsFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : MobileAppsFlagsApi,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override suspend fun getMobileAppsIdentityFlag(): String =
        containersAccessor.rolloutFlags().mobileAppsIdentityFlag.getStringValue()
}
