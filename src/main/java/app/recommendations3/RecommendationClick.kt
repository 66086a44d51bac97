package app.recommendations3

/**
 * Click handler a visible recommendation carries (Visible.onClick); RecommendationsBase gives the
 * banner's, which starts the add-bundle flow.
 */
fun interface RecommendationClick {
    fun onClick()
}
