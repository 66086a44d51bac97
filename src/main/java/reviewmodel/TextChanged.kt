package reviewmodel

import reviewform.ReviewField

/**
 * Event for new text typed into a review form field.
 *
 * Guess: the property names come from the one caller's arguments (ReviewEventLambda); no file
 * reads them.
 */
class TextChanged(
    val field: ReviewField,
    val comment: String,
)
