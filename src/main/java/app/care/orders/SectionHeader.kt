/*
 * Title and subtitle of a section. Either one may be null.
 */
package app.care.orders

internal data class SectionHeader(
    val title: String?,
    val subtitle: String?,
)
