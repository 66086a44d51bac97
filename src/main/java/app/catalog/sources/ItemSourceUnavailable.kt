package app.catalog.sources

import app.recommendations3.RecommendationsState

/**
 * The bundle banner's hidden state: no bundle to show (RecommendationsViewModel maps a missing or
 * empty banner to it), and the value a cart-options result carries when nothing was added.
 */
// Guess: one object for both uses, as RecommendationsViewModel compares the result data with it.
object ItemSourceUnavailable : RecommendationsState()
