/*
 * Holds a flagapi RemoteConfig and exposes it unchanged as a property.
 */
package app.data.storage

import flagapi.RemoteConfig

class RemoteConfigHolder(val remoteConfig: RemoteConfig)
