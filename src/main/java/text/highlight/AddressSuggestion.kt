package text.highlight

import app.mapper.DomainModel

/**
 * One address proposed by the places search: its label, the ranges of the label that match the
 * query, and the place id that fetches its details (blank for free text typed by the user).
 */
data class AddressSuggestion(
    val highlights: List<Highlight>,
    val label: String,
    val placeId: String,
) : DomainModel
