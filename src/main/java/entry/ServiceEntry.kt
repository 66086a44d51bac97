package entry

import app.nav.context.NavigationRequest

/**
 * Entry that Koin supplies to app.account.injection.ProfileServiceHolder: the direction that the
 * profile's delete account row posts (app.account.deletion.AccountDeletionFeature, whose payload
 * is the deletion sheet), so it is a navigation request.
 */
interface ServiceEntry : NavigationRequest
