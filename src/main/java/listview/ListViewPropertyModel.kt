package listview

import app.mapper.DomainModel

/**
 * A labelled row of the product list view table.
 */
data class ListViewPropertyModel(
    val label: String,
    val attributes: List<ListViewAttributeModel>,
) : DomainModel
