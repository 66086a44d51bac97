/*
 * Puts a single-choice sorting facet, titled from string resources, at the front of a search
 * filter config's facets and returns a copied config. The input's list is copied first and left as
 * it was. Each call adds another sorting facet.
 */
package shop.search.sorting

import android.content.res.Resources
import app.facet.ContactType
import app.facet.Facet
import app.facet.FacetConfig
import app.facet.ReviewStatus
import app.facet.SearchFilterConfig
import app.resources10.StringResourceIds

class SortingFilterInjector(val res: Resources) {

  fun addSortingOption(config: SearchFilterConfig): SearchFilterConfig {
    val facets = ArrayList(config.supportedFacets)
    val facet = Facet(
      res.getString(StringResourceIds.shop_search_filter_sorting_title),
      ContactType.SORTING,
      ReviewStatus.SINGLE_CHOICE,
    )
    val sortingFacet = FacetConfig(facet, true)
    facets.add(0, sortingFacet)

    return config.copy(supportedFacets = facets)
  }
}
