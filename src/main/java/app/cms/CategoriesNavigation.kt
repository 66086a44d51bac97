/*
 * Pairs an id with a list of categories as a CmsItem, and toString prints it under the
 * CmsCategoriesNavigation label.
 */
package app.cms

import app.promo2.SearchProductCategory2

data class CategoriesNavigation(val id: String, val categories: List<SearchProductCategory2>) : CmsItem() {
    override fun toString() = "CmsCategoriesNavigation(id=$id, categories=$categories)"
}
