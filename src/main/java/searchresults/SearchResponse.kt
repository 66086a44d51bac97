package searchresults

import androidx.paging.PagingData
import app.promo2.SearchProductModel
import kotlinx.coroutines.flow.Flow

/**
 * One search: the number of matching products (null until the first page tells it) and the pages
 * of products.
 */
class SearchResponse(
    val totalCount: Flow<Int?>,
    val pagingData: Flow<PagingData<SearchProductModel>>,
)
