/*
 * Turns one detected device into exactly one estimate state on the given collector. Category,
 * brand, model and storage are read from the answers and must all be present, otherwise
 * IllegalArgumentException is thrown. The price use case's success becomes ShakeEstimateSuccess
 * with the price, its failure ShakeEstimateError.
 */
package buyback.shake

import app.continuation.QuestionItem
import kotlinx.coroutines.flow.FlowCollector
import buyback2.BuybackQuestionKey
import pricing.PriceFailure
import pricing.PriceSuccess
import shakestate.ShakeEstimateError
import shakestate.ShakeEstimateSuccess

internal class PriceEstimateLoader(
    private val question: QuestionItem,
    private val viewModel: BuybackShakeViewModel
) {
    suspend fun emit(collector: FlowCollector<Any>) {
        val questionAnswers = question.answers
        val category = questionAnswers[BuybackQuestionKey("category")]?.value?.value
        val brand = questionAnswers[BuybackQuestionKey("brand")]?.value?.value
        val model = questionAnswers[BuybackQuestionKey("model")]?.value?.value
        // Storage must parse as a whole number: "128" gives 128, while "128 GB" gives null and
        // leads to the throw below.
        val storage = questionAnswers[BuybackQuestionKey("storage")]?.value?.value?.toIntOrNull()
        // The image is the one value not checked below; it may be null and passes through as
        // deviceImgUrl.
        val image = questionAnswers[BuybackQuestionKey("model")]?.image
        if (category == null || brand == null || model == null || storage == null) {
            throw IllegalArgumentException("Missing required fields for device detection and price estimation")
        }
        
        val priceEstimateResult = viewModel.getEstimatedPriceUseCase.fetchPrice(category, brand, model, storage)
        val uiState = when (priceEstimateResult) {
            is PriceSuccess -> {
                ShakeEstimateSuccess(
                    deviceModel = model,
                    deviceStorage = storage.toString(),
                    deviceImgUrl = image,
                    price = priceEstimateResult.price
                )
            }
            PriceFailure -> ShakeEstimateError
        }
        collector.emit(uiState)
    }
}
