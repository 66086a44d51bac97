/*
 * Wraps a RemoteConfig so it can be passed where a BaseViewModel is expected.
 */
package app.productdetail

import app.remoteconfig.RemoteConfig

class RemoteConfigWrapper(val remoteConfig: RemoteConfig) : BaseViewModel
