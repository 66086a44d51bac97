/*
 * Groups a shipping mode's id, display text, state flags and optional tag.
 */
package app.buyback5

import app.mapper.DomainModel

data class SourcingShippingMode(
    val title: String,
    val text: String,
    val id: SourcingShippingModeId,
    val isDisabled: Boolean,
    val isSelected: Boolean,
    val tag: String?
) : DomainModel
