package app.core.lazy

import org.koin.dsl.module

/** What the search, catalog, filter and flash sales screens resolve. */
internal val searchModule = module {
}
