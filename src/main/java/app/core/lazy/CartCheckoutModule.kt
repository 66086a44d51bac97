package app.core.lazy

import org.koin.dsl.module

/** What the cart, checkout, address and delivery screens resolve. */
internal val cartCheckoutModule = module {
}
