package diagnosticflow

import app.nav.context.NavigationRequest

/**
 * The diagnostic flow's destination that Koin hands out for a DiagnosticContext parameter
 * (DiagnosticOnboardingActivity, DeepLinkResolver2); no caller shows members.
 * Guess: its supertype is NavigationRequest, the parameter of O1_2.P that the callers hand it to.
 */
interface DiagnosticDestination : NavigationRequest
