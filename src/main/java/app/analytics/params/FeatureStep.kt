package app.analytics.params

/**
 * Entry that Koin supplies to checkout.navigation.BillingSelectionDestination and
 * ShippingSelectionDestination; no caller shows members, so it declares none.
 */
interface FeatureStep
