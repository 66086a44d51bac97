package buyback.recycling.navigation

/**
 * Navigation event of the recycling funnel: The confirmation screen's primary action was taken.
 */
data object PrimaryEvent
