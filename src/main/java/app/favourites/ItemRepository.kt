package app.favourites

/**
 * Favourite-toggle use case type the product screens are given; FavouriteToggler implements it.
 */
interface ItemRepository
