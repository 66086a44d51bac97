package app.nav

import org.koin.core.context.GlobalContext
import entry.SessionFeature

/**
 * Singleton destination; every SessionFeature call forwards to the instance resolved from
 * Koin.
 */
public object SessionDelegate : Destination(), SessionFeature by GlobalContext.get().get<SessionFeature>()
