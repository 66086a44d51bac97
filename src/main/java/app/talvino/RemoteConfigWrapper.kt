/*
 * Presents a RemoteConfig as an AddressFormContract without adding members of its own.
 */
package app.talvino

class RemoteConfigWrapper(val remoteConfig: RemoteConfig) : AddressFormContract
