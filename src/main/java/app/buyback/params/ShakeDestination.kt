package app.buyback.params

/**
 * Behaviour that Koin supplies to buyback.funnel.Shake; no caller shows members, so it declares none.
 */
interface ShakeDestination
