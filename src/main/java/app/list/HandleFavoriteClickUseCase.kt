package app.list

/**
 * Favourite-click use case of the product customisation screen; CustomisationMapper implements it
 * and Koin binds it under this type (ModuleLambda kind 12).
 */
interface HandleFavoriteClickUseCase
