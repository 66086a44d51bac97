package app.core.lazy

import org.koin.dsl.module

/** What the trade-in funnel and my sales resolve. */
internal val buybackModule = module {
}
