package app.review

/**
 * Answer value holding a plain text comment.
 */
data class ValueComment(val comment: String) : AddressFormContract()
