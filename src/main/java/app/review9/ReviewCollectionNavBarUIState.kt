/*
 * Navigation bar title and whether the current step may be skipped.
 */
package app.review9

data class ReviewCollectionNavBarUIState(
    val title: String,
    val canSkipStep: Boolean,
)
