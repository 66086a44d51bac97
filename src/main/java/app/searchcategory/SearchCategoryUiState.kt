/*
 * Screen header text: a required title and a nullable subtitle.
 */
package app.searchcategory

internal data class SearchCategoryUiState(
    val title: String,
    val subTitle: String?,
)
