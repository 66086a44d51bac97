/*
 * Plain, non-parcelable holder pairing a ListingNote icon with optional title and text.
 */
package app.catalog.model

data class ExcludedAccessoriesParagraph(
    val icon: ListingNote,
    val title: String?,
    val text: String?,
)
