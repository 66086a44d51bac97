package listview

import app.mapper.DomainModel

/**
 * One attribute of the product list view, with its optional prefix and suffix text.
 */
data class ListViewAttributeModel(
    val attribute: String,
    val prefix: String?,
    val suffix: String?,
) : DomainModel
