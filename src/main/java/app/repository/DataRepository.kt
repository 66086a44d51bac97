/*
 * Serves load requests by handing the key straight to the remote data source and returning its
 * fetch result.
 */
package app.repository

import data.gateway.RemoteDataSource

internal class DataRepository(private val remoteDataSource: RemoteDataSource) : AnalyticsConfig {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("load")
    override suspend fun load(key: String) = remoteDataSource.fetch(key = key)
}
