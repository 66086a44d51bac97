package buyback.recycling.navigation

/**
 * Navigation event of the recycling funnel: The ship-item screen's choice was confirmed.
 */
data object ShipItemConfirmEvent
