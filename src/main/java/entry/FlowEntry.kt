package entry

import app.nav.context.ParcelableNavigationRequest

/**
 * Entry that Koin supplies to app.account.injection.BillingFlowHolder and ShippingFlowHolder with
 * their EntryParams: the direction that the profile's address rows post when the revamped address
 * form is off (accountaddress2.AccountAddressScreen, app/injection2 DefinitionLambda kind 18, which
 * opens AccountAddressActivity with the params), so it is a navigation request with params, as
 * SettingsEntry is for the revamped form.
 */
interface FlowEntry : ParcelableNavigationRequest
