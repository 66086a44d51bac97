package app.recommendations3

/**
 * Type of the click handler a visible recommendation carries (Visible.onClick). No caller shows
 * members, so none are declared.
 */
interface RecommendationClick
