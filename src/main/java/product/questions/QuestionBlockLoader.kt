/*
 * Loads a product's FAQ questions as a view-model result. fetchQuestions queries the repository by
 * product id and offset, then maps each FaqQuestion to a QuestionItem with a title and an answer.
 * Those items go into a QuestionsBlock headed by a string resource, which is wrapped in Success. A
 * null or non-list response gives Empty.
 */
package product.questions

import android.content.res.Resources
import app.catalog.model.FaqQuestion
import app.product.GradeSource
import app.product.ProductRemoteRepository
import app.resources10.StringResourceIds
import faq.questions.QuestionItem
import faq.questions.QuestionsBlock

internal class QuestionBlockLoader(
    private val res: Resources,
    private val repository: GradeSource,
) {
    suspend fun fetchQuestions(productId: String, wallOffset: Long): BaseViewModel2 {
        // The repository must be a ProductRemoteRepository at runtime, or this cast throws. A null
        // from getOrNull falls through to the Empty branch.
        return when (val dataResponse = (repository as ProductRemoteRepository).fetchByLongKey(productId, wallOffset).getOrNull()) {
            is List<FaqQuestion> -> {
                QuestionsBlock(
                    intro = res.getString(StringResourceIds.product_questions_block_header),
                    items = dataResponse.mapTo(ArrayList()) {
                        QuestionItem(title = it.title, answer = it.text)
                    },
                ).let { Success(it) }
            }
            else -> Empty
        }
    }

}
