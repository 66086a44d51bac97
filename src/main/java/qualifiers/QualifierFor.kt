package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The Koin qualifier a store's bindings are registered under. */
fun qualifierFor(name: String): Qualifier = named(name)
