package reviewsnav

/**
 * Navigation requested by the reviews screen.
 */
enum class ReviewsNavigationEvent {
    /** Opens the explanation of how reviews work. */
    SHOW_HOW_REVIEWS_WORK,
}
