/*
 * Wraps a QuestionsBlock as a result state whose equals, hashCode and toString all delegate to the
 * block, so two instances holding equal blocks compare equal.
 */
package product.questions

import faq.questions.QuestionsBlock

class Success(val questionBlock: QuestionsBlock) : BaseViewModel2() {

    override fun hashCode(): Int {
        return questionBlock.hashCode()
    }

    override fun equals(other: Any?): Boolean =
        when (other) {
            is Success -> questionBlock == other.questionBlock
            else -> false
        }

    override fun toString(): String = "Success(questionBlock=$questionBlock)"

}
