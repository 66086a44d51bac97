/*
 * Models one review question whose answer is a set of uploaded files. It reports its id through
 * getRating and its required flag through isRequired to the ReviewCriterion base. Instances are
 * compared by value on id, required flag and files. copy and withValue build a replacement object
 * with only the files changed, leaving this one as it is.
 */
package app.review6

import app.util.HashUtils

class FileUploadQuestion(id: ReviewRatingCriterion, required: Boolean, value: UploadedFiles) : ReviewCriterion() {

    val questionId: ReviewRatingCriterion = id

    val required: Boolean = required

    val value: UploadedFiles = value

    /**
     * Returns the question id, not a numeric rating.
     */
    override fun getRating(): ReviewRatingCriterion {
        return this.questionId
    }

    override fun isRequired(): Boolean {
        return this.required
    }

    /** Same question with another value (see [withValue]). */
    fun copy(value: UploadedFiles = this.value): FileUploadQuestion = withValue(this, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FileUploadQuestion) {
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

    /**
     * Built from the same three fields that equals compares, so two equal questions always produce
     * the same hash.
     */
    override fun hashCode(): Int {
        return this.value.hashCode() + HashUtils.combineBoolean(this.questionId.hashCode() * 31, 31, this.required)
    }

    override fun toString(): String {
        return "FileUploadQuestion(id=" + this.questionId + ", required=" + this.required + ", value=" + this.value + ")"
    }

    companion object {
        // Copy of the question that keeps its id and required flag but holds a new value.
        @JvmStatic
        fun withValue(question: FileUploadQuestion, value: UploadedFiles): FileUploadQuestion {
            return FileUploadQuestion(question.questionId, question.required, value)
        }
    }
}
