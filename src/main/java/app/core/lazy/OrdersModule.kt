package app.core.lazy

import org.koin.dsl.module

/** What the orders, customer care and review collection screens resolve. */
internal val ordersModule = module {
}
