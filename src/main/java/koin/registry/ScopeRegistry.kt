/*
 * Keeps the known scope qualifiers and the scopes by id for a Koin instance, seeding both with a
 * root scope at construction.
 */
package koin.registry

import org.koin.core.Koin as KoinApplication
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.qualifier.StringQualifier as TextValue
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(
    val _koin: KoinApplication
) {
    val scopes = HashSet<TextValue>()
    val scopesById = ConcurrentHashMap<String, KoinScope>()

    /**
     * Root scope
     */
    val rootScope = KoinScope(ROOT_QUALIFIER, ROOT_SCOPE_ID, true, _koin)

    init {
        scopes.add(ROOT_QUALIFIER)
        scopesById[ROOT_SCOPE_ID] = rootScope
    }

    /**
     * The root qualifier and root scope id use the same text.
     */
    companion object {
        val ROOT_QUALIFIER = TextValue("_root_")
        const val ROOT_SCOPE_ID = "_root_"
    }
}
