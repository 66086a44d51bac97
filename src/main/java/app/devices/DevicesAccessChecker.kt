package app.devices

import app.flow5.UserFetcher

/**
 * Devices access is only allowed when both the feature flag and the variation are enabled and the
 * user has no logged in account.
 */
internal class DevicesAccessChecker(
    private val isUserLogged: UserFetcher,
    private val isAccountRequiredForDevicesEnabled: IsAccountRequiredForDevicesEnabled,
) : AccountRequiredForDevicesFlag {

    override suspend fun isDevicesAccessAllowed(): Boolean {
        // When the account requirement is off, access is denied outright and the user is never
        // fetched.
        val accountRequired = isAccountRequiredForDevicesEnabled.isAccountRequiredForDevicesEnabled()
        if (accountRequired.not()) return false

        // Access is granted only to users without a logged in account.
        val anonymousUser = isUserLogged.fetchUser().not()
        return anonymousUser
    }
}
