package app.core.lazy

import org.koin.dsl.module

/** What the devices screens and the diagnostics resolve. */
internal val devicesModule = module {
}
