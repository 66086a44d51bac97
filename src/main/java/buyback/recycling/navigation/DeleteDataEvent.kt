package buyback.recycling.navigation

/**
 * Navigation event of the recycling funnel: The delete-data screen asks its host to go on to the data deletion step.
 */
data object DeleteDataEvent
