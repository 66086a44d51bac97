/*
 * Keeps the remote config private behind the MarketsConfig interface.
 */
package app.productdetail

import app.remoteconfig.RemoteConfig

class ReviewsRemoteConfig(private val remoteConfig: RemoteConfig) : MarketsConfig
