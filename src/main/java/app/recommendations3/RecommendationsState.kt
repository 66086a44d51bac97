package app.recommendations3

/**
 * State of the recommendations banner; Visible is one. No caller shows members, so none are
 * declared.
 */
abstract class RecommendationsState
