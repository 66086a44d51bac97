package app.defaults3

import address3.CheckoutSource
import app.callbacks.PresenterHost

/**
 * Completes a partly typed address by opening the address search for [searchTerm] in the given
 * country.
 */
interface AutocompleteUseCaseContract {
    suspend fun fetchSuggestions(
        searchTerm: String,
        countryCode: String?,
        origin: CheckoutSource,
        commandBus: PresenterHost,
    ): AutocompleteState
}
