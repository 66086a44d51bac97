/*
 * Returns address suggestions for typed text from PlacesRepository. Blank input returns at once
 * without a fetch, and a failed fetch is logged, warning for FunctionalErrors, error otherwise,
 * then turned into the same empty list, so callers always get a list and never a failure.
 */
package fenvetec

import address3.CheckoutSource
import app.address3.BrimeTixLogger
import places.PlacesRepository
import text.highlight.AddressSuggestion
import app.payments.ContextBuilder
import com.jalnerio.data.models.common.error.FunctionalErrors

class AddressSuggestionLoader(
    val repository: PlacesRepository,
    val logger: BrimeTixLogger
) : AddressSearchService {
    override suspend fun getAddressSuggestions(
        data: String,
        country: String,
        source: CheckoutSource
    ): List<AddressSuggestion> {
        // Whitespace-only input such as "   " counts as blank and skips the network call.
        if(data.isBlank()) return EMPTY_SUGGESTIONS

        return repository.fetchItems(data, country, source)
            .onFailure { error ->
                val context = ContextBuilder(data, country, 2)
                // Functional errors are expected and logged at a lower level
                if (error is FunctionalErrors) {
                    logger.warn("Error during the search of address suggestions", error) { context(this) }
                } else {
                    logger.error("Error during the search of address suggestions", error) { context(this) }
                }
            }
            .getOrNull() ?: EMPTY_SUGGESTIONS
    }

    companion object {
        /**
         * One empty list is shared by every call, so callers should not try to modify it.
         */
        private val EMPTY_SUGGESTIONS = listOf<AddressSuggestion>()
    }
}
