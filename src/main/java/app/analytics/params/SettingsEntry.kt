package app.analytics.params

/**
 * Entry that Koin supplies to app.account.injection.BillingSettingsHolder and
 * ShippingSettingsHolder; no caller shows members, so it declares none.
 */
interface SettingsEntry
