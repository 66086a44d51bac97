package model

/**
 * What the diagnosis results screen shows. With no items in [content] the screen is skipped and
 * the diagnosis flow ends.
 */
data class ResultsModel(val content: Content) {
    /** The result rows of the tests that ran, and the tips pages shown below them. */
    data class Content(val items: List<Any>, val tips: List<Any> = emptyList())
}
