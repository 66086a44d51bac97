package app.cart.util

import app.search.LandingSource as SearchLanding
import app.search8.SearchSortOption as ApiSearchLanding

/*
 * Moved unchanged out of the R8-merged companion of app.cart.util.ScreenComposables (02:55 facade
 * rule) as the top-level extension its caller, app.search.repository2.SearchRepository, imports.
 */

fun ApiSearchLanding.toLandingPage(): SearchLanding = when (this) {
    ApiSearchLanding.DIRECT -> SearchLanding.SEARCH_LANDING
    ApiSearchLanding.INDIRECT -> SearchLanding.PRODUCT_LANDING
}
