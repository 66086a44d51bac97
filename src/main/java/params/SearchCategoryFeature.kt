package params

/**
 * Navigation to a search category screen: the request that opens it (app.search.direct.SearchCategoryEntry, the
 * category fragment). Koin provides the implementation; SearchCategoryRoute takes it by delegation.
 */
interface SearchCategoryFeature : FeatureContract {
    // Guess: no caller reads it; a category screen's request is always active, as the route says.
    val isActive: Boolean
        get() = true
}
