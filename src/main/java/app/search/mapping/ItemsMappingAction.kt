/*
 * Maps each emitted list of stored favourite rows through the repository's mapper and forwards the
 * resulting Favorite list to the sink.
 */
package app.search.mapping

import app.favorites.Favorite
import app.favoriteproduct.FavoriteProductLocal
import kotlinx.coroutines.flow.FlowCollector

internal class ItemsMappingAction(
    private val sink: FlowCollector<List<Favorite>>,
    private val repository: LocalRepository
) : FlowCollector<List<FavoriteProductLocal>> {
    override suspend fun emit(value: List<FavoriteProductLocal>) {
        sink.emit(value.map { repository.mapper.map(it) })
    }
}
