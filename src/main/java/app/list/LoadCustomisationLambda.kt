/*
 * Loads a product's detail, maps it with the given listing into a Favorite, and saves it through
 * the repository's toggleFavourite as a product customisation. The fetch and the save run inside
 * runCatching. Cancellation is rethrown, while any other failure is logged as a warning and
 * UndoDefault is returned instead.
 */
package app.list

import app.catalog.model.EnabledAvailability
import app.favourites.CatalogItem
import favorite.undo.UndoDefault
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private class LoadCustomisationLambda(
    private val mapper: CustomisationMapper,
    private val listingArg: EnabledAvailability,
    private val gradeValue: Int?,
    private val batteryEnabled: Boolean,
    private val productId: String,
) {
    suspend fun invoke(scope: CoroutineScope): Any {
        val result = kotlin.runCatching {
            // The fetch runs as an async child of the given scope and is awaited at once. A failed
            // Result is thrown by getOrThrow, which runCatching then captures.
            val productResult = scope.async {
                FetchProductDetailLambda(mapper, productId).invoke()
            }.await().getOrThrow()

            val buildCustomisation = mapper.buildCustomisation(productResult, listingArg, gradeValue)
            val handleFavoriteClickUseCase = mapper.handleFavoriteClickUseCase
            handleFavoriteClickUseCase.toggleFavourite(
                CatalogItem.ProductCustomisation, batteryEnabled, buildCustomisation)
        }
        val error = result.exceptionOrNull()
        // runCatching also catches CancellationException, so it is rethrown here to keep coroutine
        // cancellation working.
        if (error is CancellationException) throw error
        if (error != null) {
            Logger.getLogger(LoadCustomisationLambda::class.java.name)
                .log(Level.WARNING, "Loading customisation failed", error)
        }
        // Any other failure while loading or saving is logged and falls back to the default result.
        return if (result.isFailure) UndoDefault else result.getOrThrow()
    }
}
