/*
 * Wraps a RemoteConfig so callers can cast back and read its flag.
 */
package app.favourites

class RemoteConfigFlag(val remoteConfig: RemoteConfig) : AddressResult
