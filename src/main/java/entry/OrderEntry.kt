package entry

import app.nav.context.NavigationRequest

/**
 * Entry that Koin supplies to app.account.injection.OrderServiceHolder: the direction that the
 * profile's contact preferences row posts, so it is a navigation request.
 */
interface OrderEntry : NavigationRequest
