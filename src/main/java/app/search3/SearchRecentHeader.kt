/*
 * Header row model with a title, an optional action label and a click handler.
 */
package app.search3

import app.shop.search.SearchActionLambda

data class SearchRecentHeader(
    val title: String,
    val actionTitle: String?,
    val onActionClick: SearchActionLambda
) : BaseViewModel2()
