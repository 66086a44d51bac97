package orderselection

import app.nav.context.NavigationRequest

/**
 * The order selection destination that Koin hands out (DiagnosticOnboardingActivity); no caller
 * shows members.
 * Guess: its supertype is NavigationRequest, the parameter of O1_2.P that the caller hands it to.
 */
interface OrderSelectionDestination : NavigationRequest
