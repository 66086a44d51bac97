package buyback.categories

/**
 * The navigation event type of CategoryQuestionViewModel.navigationEvents (the view model only
 * posts null to it). No caller shows members.
 */
interface CategoryNavigationEvent
