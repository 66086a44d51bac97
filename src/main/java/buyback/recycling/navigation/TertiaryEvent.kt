package buyback.recycling.navigation

/**
 * Navigation event of the recycling funnel: The confirmation screen's print action was taken (the shipping label is to be printed).
 */
data object TertiaryEvent
