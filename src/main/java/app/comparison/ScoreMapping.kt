/*
 * Pairs three string keys with a function reading one nullable score from comparison scores.
 */
package app.comparison

import app.promo2.SearchComparisonScores

data class ScoreMapping(
    val sectionTitleKey: Int,
    val computationExplanationKey: Int,
    val importanceExplanationKey: Int,
    val scoreExtractor: (SearchComparisonScores) -> Double?,
)
