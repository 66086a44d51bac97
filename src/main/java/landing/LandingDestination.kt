package landing

import app.nav.context.NavigationRequest

/**
 * The landing page's direction that Koin hands out for [LandingParams] (DeepLinkResolver2's landing
 * and goodDeals links); no caller shows members.
 * Guess: its supertype is NavigationRequest, the parameter of O1_2.P that the resolver hands it to.
 */
interface LandingDestination : NavigationRequest
