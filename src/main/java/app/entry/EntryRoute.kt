package app.entry

/**
 * Entry that Koin supplies to checkout.navigation.BillingInfoDestination and
 * ShippingInfoDestination; no caller shows members, so it declares none.
 */
interface EntryRoute
