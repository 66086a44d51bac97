package entry

import app.nav.context.NavigationRequest

/**
 * The session feature's navigation, provided by Koin; SessionDelegate (the account tab's
 * destination) takes it by delegation: a navigation request whose payload is the account tab's
 * fragment, as the other tab destinations' requests are (DevicesHomeTabProvider).
 */
interface SessionFeature : NavigationRequest
