package app.review.content

/**
 * Content loaded for the product customization screen; [ReviewSummaryContent] is the loaded
 * listing summary.
 */
abstract class ReviewContent
