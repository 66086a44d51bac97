package app.search.mapping

import favorites.FavoriteDaoHolder

/**
 * Holds the DAO together with the mapper that ItemsMappingAction uses to turn local rows into
 * Favorite.
 */
class LocalRepository(val dao: FavoriteDaoHolder, val mapper: ResultMapper) : FavoritesLocalDataSource
