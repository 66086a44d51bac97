/*
 * Decides what toggling a favourite does and returns the matching UI action. toggleFavourite
 * checks login first, then reads one snapshot of matching favourites. With no match, a
 * customisation is added and a plain product is refused. With a match, handleFavouriteChange
 * removes the first one through deleteFavouriteItem, unless the item is paid or a plain product
 * has several matches.
 */
package app.favourites

import app.favorite.model.Favorite
import app.favorites.FavoriteAdded
import app.favorites.FavoriteDeleterContract
import app.favorites.FavoriteListener
import app.favorites.FavoriteSource
import app.flow5.UserFetcher
import favorite.undo.Added
import favorite.undo.Blocked
import favorite.undo.DisplayUndoAction
import favorite.undo.NoChange
import favorite.undo.NotAllowed
import favorite.undo.NotLoggedIn
import favorite.undo.TooManySelected
import favorite.undo.UiAction
import kotlinx.coroutines.flow.first

class FavouriteToggler(
    private val isUserLoggedUseCase: UserFetcher,
    private val getExistingFavoriteProduct: FavoriteListener,
    private val addFavoriteUseCase: FavoriteSource,
    private val deleteFavoriteUseCase: FavoriteDeleterContract
) : ItemRepository {

    suspend fun toggleFavourite(
        source: CommentEntry,
        paid: Boolean,
        favourite: Favorite
    ): UiAction {
        // The login check runs before any lookup, so a logged-out user never triggers a read, add
        // or delete.
        if (!isUserLoggedUseCase.fetchUser()) {
            return NotLoggedIn
        }

        // Plain product favourites are looked up by SKU only
        val favouritesFlow = getExistingFavoriteProduct.observeFavoriteProduct(
            sellerId = favourite.sellerId.takeIf { source == CommentEntry.ProductCustomisation },
            variantId = favourite.variantId.takeIf { source == CommentEntry.ProductCustomisation },
            sku = favourite.sku
        ).first()

        return if (favouritesFlow.isNotEmpty()) {
            if (paid) {
                return Blocked
            }

            handleFavouriteChange(
                source = source,
                favouritesFlow = favouritesFlow,
            )
        } else when (source) {
            // Adding counts as Added only when the source answers exactly FavoriteAdded; any other
            // answer becomes NoChange.
            CommentEntry.ProductCustomisation -> if (addFavoriteUseCase.refreshFavorite(
                    favourite = favourite
                ) == FavoriteAdded
            ) Added else NoChange

            CommentEntry.Product -> NotAllowed
        }
    }

    suspend fun FavouriteToggler.handleFavouriteChange(
        source: CommentEntry,
        favouritesFlow: List<Favorite>
    ): UiAction {
        return when (source) {
            // A customisation always deletes the first match; a successful delete maps to Blocked,
            // a failed one to NoChange.
            CommentEntry.ProductCustomisation -> deleteFavouriteItem(
                favouritesFlow = favouritesFlow
            ).let { deleted ->
                if (deleted != null) Blocked else NoChange
            }

            // With more than one match nothing is deleted; with exactly one, the removed favourite
            // is carried in DisplayUndoAction, and a failed delete gives NoChange.
            CommentEntry.Product -> if (favouritesFlow.count() > 1) {
                TooManySelected
            } else {
                deleteFavouriteItem(
                    favouritesFlow = favouritesFlow
                )?.let { deleted ->
                    DisplayUndoAction(
                        deletedFavourite = deleted
                    )
                } ?: NoChange
            }
        }
    }

    suspend fun FavouriteToggler.deleteFavouriteItem(
        favouritesFlow: List<Favorite>
    ): Favorite? {
        // first() throws on an empty list; both callers reach here only through the non-empty
        // branch of toggleFavourite.
        val deletingObject = favouritesFlow.first()

        // The favourite is returned only when the delete result is not a failure, so null means
        // the delete failed.
        val deleted = deleteFavoriteUseCase.deleteFavorite(
            id = deletingObject.id
        ).let { result ->
            if (result.isFailure) null else deletingObject
        }

        return deleted
    }
}
