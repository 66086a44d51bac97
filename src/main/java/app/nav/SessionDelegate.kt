package app.nav

import app.koin.KoinHolder
import entry.SessionFeature

/**
 * Singleton destination; every SessionFeature call forwards to the instance resolved from
 * KoinHolder.
 */
public object SessionDelegate : Destination(), SessionFeature by KoinHolder.getInterface<SessionFeature>()
