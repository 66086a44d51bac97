package app.favourites

/**
 * The result [SpecificationsLoader] returns when a product's specifications could not be loaded.
 * No caller shows members.
 */
object GetSelectableCountryAndStatesUseCase
