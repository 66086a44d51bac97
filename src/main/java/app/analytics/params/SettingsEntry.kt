package app.analytics.params

import app.nav.context.ParcelableNavigationRequest

/**
 * Entry that Koin supplies to app.account.injection.BillingSettingsHolder and
 * ShippingSettingsHolder with their FeatureParams: the direction that the profile's address rows
 * post when the revamped address form is on (address2.AddressNavigation, which opens
 * AddressActivity with the params), so it is a navigation request with params.
 */
interface SettingsEntry : ParcelableNavigationRequest
