/*
 * Groups the repositories and stores that flag sync reads. flagSyncJob casts deviceInfo to
 * DeviceCacheStore, so passing any other CacheStore makes it throw.
 */
package app.remoteconfig

import app.auth.flow2.DataSourceRepository
import app.concurrency.KoinAccess
import app.continuation2.MarketRepository
import app.user3.UserRepository
import app.device5.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import visitor.VisitorIdStorage

internal class FeatureDependencies(
    val marketsRepository: MarketRepository,
    val userRepository: UserRepository,
    val hiddenModeRepository: DataSourceRepository,
    val deviceInfo: CacheStore,
    val visitorIdStorage: VisitorIdStorage,
    dispatchersProvider: KoinAccess,
) {
    /**
     * Each instance builds its own scope on the default dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.Default)
}
