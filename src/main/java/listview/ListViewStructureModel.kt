package listview

import app.mapper.DomainModel

/**
 * Layout of the product list view: title attributes and table rows.
 */
data class ListViewStructureModel(
    val titleElements: List<ListViewAttributeModel>?,
    val tableElements: List<ListViewPropertyModel>?,
) : DomainModel
