/*
 * Loads a product's specifications from the remote repository. A result is wrapped in
 * SpecificationsSuccess; a failure or a null result gives GetSelectableCountryAndStatesUseCase
 * instead.
 */
package app.favourites

import app.product.GradeSource
import app.product.ProductRemoteRepository

class SpecificationsLoader(
    private val repository: GradeSource
) : SessionStore {
    override suspend fun loadSpecifications(productId: String): Any {
        // The repository must be a ProductRemoteRepository, or this cast throws.
        val result = (repository as ProductRemoteRepository).fetchByName(productId).getOrNull()

        return if (result == null) {
            GetSelectableCountryAndStatesUseCase
        } else {
            SpecificationsSuccess(result)
        }
    }
}
