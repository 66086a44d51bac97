/*
 * A review question answered by optional free text. It reports its id and required flag to
 * ReviewCriterion and is compared by value on id, flag and text.
 */
package app.review6

import app.util.HashUtils

class TextAreaQuestion(id: ReviewRatingCriterion, required: Boolean, value: String?) : ReviewCriterion() {

    val questionId: ReviewRatingCriterion = id

    val required: Boolean = required

    val value: String? = value

    override fun getRating(): ReviewRatingCriterion {
        return this.questionId
    }

    override fun isRequired(): Boolean {
        return this.required
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextAreaQuestion) {
            return false
        }
        if (this.questionId != other.questionId) {
            return false
        }
        if (this.required != other.required) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes id and flag through HashUtils.combineBoolean the same way as the other question
        // types, then adds the text hash, or 0 when the text is null.
        return HashUtils.combineBoolean(this.questionId.hashCode() * 31, 31, this.required) + (this.value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextAreaQuestion(id=" + this.questionId + ", required=" + this.required + ", value=" + this.value + ")"
    }
}
