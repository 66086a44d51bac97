package reviewmodel

import reviewform.ReviewField

/**
 * Event for a new rating given on a review form field.
 *
 * Guess: the property names come from the one caller's arguments (ReviewEventLambda); no file
 * reads them.
 */
class RatingChanged(
    val rate: Float,
    val field: ReviewField,
)
