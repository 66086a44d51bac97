/*
 * Groups an ordered list of review questions under one section id, with value equality on both.
 */
package app.review6

class ReviewCollectionStep(id: ReviewSection, questions: ArrayList<ReviewCriterion>) {

    /**
     * The list is stored as passed in, not copied, so later changes by the caller show up here and
     * in equals and hashCode.
     */
    val questions: ArrayList<ReviewCriterion> = questions

    val stepId: ReviewSection = id

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReviewCollectionStep) {
            return false
        }
        if (this.stepId != other.stepId) {
            return false
        }
        if (this.questions != other.questions) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.questions.hashCode() + (this.stepId.hashCode() * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("ReviewCollectionStep(id=")
        sb.append(this.stepId)
        sb.append(", questions=")
        return sb.append(this.questions).append(")").toString()
    }
}
