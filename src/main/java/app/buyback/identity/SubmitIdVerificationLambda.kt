package app.buyback.identity

import app.data.DocumentsDefault
import app.support2.ProductEventMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the id verification item from the given values and hands it to [viewModel].
 */
internal fun submitIdVerification(
    viewModel: ProductEventMapper,
    idNumber: String,
    idType: String,
): suspend CoroutineScope.() -> Unit = {
    val item = DocumentsDefault.build(12, idNumber, idType)
    viewModel.send(item)
}
