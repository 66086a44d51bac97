/*
 * Implements CatalogObserver while keeping a RemoteConfig it never exposes.
 */
package app.catalog

import app.remoteconfig.RemoteConfig

internal class RemoteConfigHolder(private val remoteConfig: RemoteConfig) :
    CatalogObserver
