package reviewsummary

/**
 * UI events of the review summary screen (app.review.summary.ReviewSummaryViewModel.handleEvent).
 */
sealed class ReviewSummaryEvent {
    /** The pending navigation was consumed by the screen. */
    object NavigationHandled : ReviewSummaryEvent()

    /** Close tapped. */
    object CloseClicked : ReviewSummaryEvent()

    /** Edit-review tapped. */
    object EditReviewClicked : ReviewSummaryEvent()

    /** The next-step card's call to action tapped. */
    object NextStepClicked : ReviewSummaryEvent()
}
