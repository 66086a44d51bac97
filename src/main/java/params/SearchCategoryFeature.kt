package params

/**
 * Navigation to a search category screen. Koin provides the implementation; SearchCategoryRoute
 * takes it by delegation.
 */
interface SearchCategoryFeature {
    val isActive: Boolean
}
