package review

/**
 * Answer value holding a rate.
 */
data class ValueRate(val rate: Float) : ApiReviewCollectionAnswerValue()
