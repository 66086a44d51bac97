/*
 * Fetches the details of one place through PlacesRepository and logs failures without changing the
 * result. FunctionalErrors are logged as warnings and other errors as errors, each with a
 * ContextBuilder made from the place id and country.
 */
package fenvetec

import address3.CheckoutSource
import app.address3.BrimeTixLogger
import places.PlacesRepository
import text.highlight.Address2
import app.payments.ContextBuilder
import com.jalnerio.data.models.common.error.FunctionalErrors

class AddressDetailLoader(
    val repository: PlacesRepository,
    val logger: BrimeTixLogger
) {
    suspend fun getAddressDetail(
        placeId: String,
        country: String,
        source: CheckoutSource
    ): Result<Address2> {
        // onFailure only adds logging, so the caller receives the repository's Result, failure
        // included, and must handle it.
        return repository.fetchDetails(placeId, country, source)
            .onFailure { error ->
                val context = ContextBuilder(placeId, country, 3)
                // Functional errors are expected and logged at a lower level
                if (error is FunctionalErrors) {
                    // The lambda applies the context to the log entry being built.
                    logger.warn("Error during the search of address detail", error) { context(this) }
                } else {
                    logger.error("Error during the search of address detail", error) { context(this) }
                }
            }
    }
}
