package app.featureflags

/**
 * Tells whether the revamped address form replaces the old one (a remote feature flag).
 */
interface NewAddressFormFeatureFlag {
    val isRevampedAddressFormEnabled: Boolean
}
