package buyback.recycling.navigation

/**
 * Navigation event of the recycling funnel: The confirmation screen's secondary action was taken.
 */
data object SecondaryEvent
