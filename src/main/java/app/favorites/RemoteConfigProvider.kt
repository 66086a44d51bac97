package app.favorites

import flagapi.AccountFlagsApi

/**
 * Tells from the account flags whether favourites are enabled; bound as [FavoriteObserver].
 */
class RemoteConfigProvider(val remoteConfig: AccountFlagsApi) : FavoriteObserver {
    override suspend fun invoke(): Boolean = remoteConfig.isFavoritesEnabled()
}
