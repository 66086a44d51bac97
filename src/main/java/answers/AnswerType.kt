package answers

/**
 * Kind of a review-collection question and of its answer. [label] is the value of the answers'
 * "type" field that picks the answer subtype when decoding (see the polymorphic adapter factories
 * of ApiReviewCollection and ApiNewReviewCollection); it is the constant's name. The constants are
 * those the callers name (review.model.FieldType lists the same four).
 */
enum class AnswerType {
    TEXTAREA,
    RATING_BAR,
    FILE_UPLOAD,
    UNKOWN;

    val label: String
        get() = name
}
