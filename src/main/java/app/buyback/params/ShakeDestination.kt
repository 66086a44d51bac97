package app.buyback.params

import app.nav.context.NavigationRequest

/**
 * Behaviour that Koin supplies to buyback.funnel.Shake; no caller shows members, so it declares none
 * of its own. A navigation request: routes.shakeIntent hands it to O1_2.P.
 */
interface ShakeDestination : NavigationRequest
