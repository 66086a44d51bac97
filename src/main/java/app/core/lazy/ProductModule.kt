package app.core.lazy

import org.koin.dsl.module

/** What the product page, its sub-pages, favourites and price alerts resolve. */
internal val productModule = module {
}
