package buyback.shake

import app.continuation.QuestionItem
import kotlinx.coroutines.flow.FlowCollector
import pricing.EstimatedPriceFound
import pricing.EstimatedPriceUnavailable
import shakestate.ShakeEstimateError
import shakestate.ShakeEstimateSuccess

internal class PriceEstimateLoader(
    private val question: QuestionItem,
    private val viewModel: BuybackShakeViewModel
) {
    suspend fun emit(collector: FlowCollector<Any>) {
        val questionAnswers = question.answers
        val category = questionAnswers["category"]?.value
        val brand = questionAnswers["brand"]?.value
        val model = questionAnswers["model"]?.value
        // Storage must parse as an integer, so a value such as "128" becomes 128, while "128GB"
        // becomes null and fails the check.
        val storage = questionAnswers["storage"]?.value?.toIntOrNull()
        // The image is read from the model answer and may be null; it is passed through to the
        // success state unchanged.
        val image = questionAnswers["model"]?.image
        // All four fields are required; a missing answer or a storage value that is not an integer
        // throws, and the caller's catch turns that into the error state.
        if (category == null || brand == null || model == null || storage == null) {
            throw IllegalArgumentException("Missing required fields for device detection and price estimation")
        }
        
        val priceEstimateResult = viewModel.getEstimatedPriceUseCase(category, brand, model, storage)
        val uiState = when (priceEstimateResult) {
            is EstimatedPriceFound -> {
                ShakeEstimateSuccess(
                    deviceModel = model,
                    deviceStorage = storage.toString(),
                    deviceImgUrl = image,
                    price = priceEstimateResult.price
                )
            }
            is EstimatedPriceUnavailable -> ShakeEstimateError
        }
        // Emits exactly one state per detected device, either success with the price or the error
        // state.
        collector.emit(uiState)
    }
}
