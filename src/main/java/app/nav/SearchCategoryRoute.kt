/*
 * A Destination keyed by Params. Its SearchCategoryFeature calls go to an instance that Koin
 * resolves with those params when the route is built, and equality and hashing compare params by
 * value.
 */
package app.nav

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import params.Params
import params.SearchCategoryFeature

public class SearchCategoryRoute(
    public val params: Params
) : Destination(), SearchCategoryFeature by GlobalContext.get().get<SearchCategoryFeature>(parameters = { parametersOf(params) }) {
    // Set once to true for every instance.
    override val isActive: Boolean = true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCategoryRoute) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int = params.hashCode()
    override fun toString(): String = "SearchCategoryFragment(params=$params)"
}
