/*
 * A review question answered by an optional numeric rating. It reports its id and required flag to
 * ReviewCriterion and is compared by value on id, flag and rating.
 */
package app.review6

import app.util.HashUtils

class RatingBarQuestion(id: ReviewRatingCriterion, required: Boolean, rating: Float?) : ReviewCriterion() {

    val questionId: ReviewRatingCriterion = id

    val required: Boolean = required

    val rating: Float? = rating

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
        if (other !is RatingBarQuestion) {
            return false
        }
        if (this.questionId != other.questionId) {
            return false
        }
        if (this.required != other.required) {
            return false
        }
        if (this.rating != other.rating) {
            return false
        }
        return true
    }

    /**
     * A null rating adds 0 to the hash, and equals matches it only against another null rating.
     */
    override fun hashCode(): Int {
        return HashUtils.combineBoolean(this.questionId.hashCode() * 31, 31, this.required) + (this.rating?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The rating is printed under the label value.
        return "RatingBarQuestion(id=" + this.questionId + ", required=" + this.required + ", value=" + this.rating + ")"
    }
}
