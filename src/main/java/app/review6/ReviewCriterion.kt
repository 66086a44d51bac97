package app.review6

/**
 * One review criterion, tying a rating kind to whether it is required. Sealed: the review form's
 * questions are exactly TextAreaQuestion, RatingBarQuestion and FileUploadQuestion, which the form
 * view model matches exhaustively.
 */
sealed class ReviewCriterion {
    abstract fun getRating(): ReviewRatingCriterion

    abstract fun isRequired(): Boolean
}
