package app.pricedrop3

/**
 * Gives the pages of the user's price drop alerts.
 */
interface GetAlertsPageUseCase
