package app.core.lazy

import org.koin.dsl.module

/** What the payment screens, 3-D Secure and the order's result resolve. */
internal val paymentModule = module {
}
