/*
 * Wraps the remote config, publicly exposed, as a ResultMapper implementation.
 */
package app.productdetail

import app.remoteconfig.RemoteConfig

class ProductDetailRemoteConfig(val remoteConfig: RemoteConfig) : ResultMapper
