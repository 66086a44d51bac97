/*
 * Turns a catalog product and one enabled listing into a Favorite, and exposes through its fields
 * the repository that saves favorites and the mapper that fetches product detail, which the
 * loading lambdas reach through this class.
 */
package app.list

import app.catalog.model.EnabledAvailability
import app.catalog.model.Product as Product2
import app.favorites.Favorite
import app.favorites.FavoriteExtra
import app.favourites.ItemMapper
import app.favourites.ItemRepository

class CustomisationMapper(
    val handleFavoriteClickUseCase: ItemRepository,
    val getProductDetailUseCase: ItemMapper,
): HandleFavoriteClickUseCase {

    internal fun buildCustomisation(
        product: Product2,
        listing: EnabledAvailability,
        gradeValue: Int?
    ): Favorite {
        val id = product.id
        // Only the first gallery picture is used; a product with no pictures gives a null url.
        val pictureFromGallery = product.productPictures.firstOrNull()
        val url = pictureFromGallery?.url
        val grade = listing.grade
        val gradeState = grade.state
        val listingId = listing.id
        val price = listing.price
        val extra = FavoriteExtra(price, listingId, grade)
        // A null grade value is stored as 0.
        val value = gradeValue ?: 0
        val brandName = product.brand
        val subtitleElements = product.subtitleElements
        val name = product.title
        // The first argument is always an empty string and the boolean is always false.
        return Favorite(
            "",
            id,
            gradeState,
            price,
            name,
            brandName,
            extra,
            url,
            subtitleElements,
            false,
            value,
        )
    }
}
