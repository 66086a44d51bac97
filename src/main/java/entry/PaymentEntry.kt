package entry

import app.nav.context.NavigationRequest

/**
 * Entry that Koin supplies to app.account.injection.PaymentServiceHolder: the direction that the
 * profile's personal info row posts (account.information.AccountInformationNavigator), so it is a
 * navigation request.
 */
interface PaymentEntry : NavigationRequest
