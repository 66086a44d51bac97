package app.core.lazy

import org.koin.dsl.module

/** What sign-in and the account screens resolve. */
internal val accountScreensModule = module {
}
