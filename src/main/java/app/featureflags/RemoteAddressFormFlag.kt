/*
 * Reads the revamped address form switch from the remote config's checkout flags on every property
 * access.
 */
package app.featureflags

import app.remoteconfig.RemoteConfig

class RemoteAddressFormFlag(
    private val remoteConfig: RemoteConfig,
) : NewAddressFormFeatureFlag {

    override val isRevampedAddressFormEnabled: Boolean
        get() = remoteConfig.checkoutFlags.isRevampedAddressFormEnabled()

}
