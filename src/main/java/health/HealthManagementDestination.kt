package health

import app.nav.context.NavigationRequest

/**
 * The device health management screen's direction that Koin hands out for a [HealthManagementScreen]
 * parameter (DeepLinkResolver2's festival and health-mgt links); no caller shows members.
 * Guess: its supertype is NavigationRequest, the parameter of O1_2.P that the resolver hands it to.
 */
interface HealthManagementDestination : NavigationRequest
