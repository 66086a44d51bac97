/*
 * Holds a call to action's label and link, plus an optional ButtonStyle and ItemDensity.
 */
package app.cms

import app.mapper.DomainModel

data class CmsCta(
    val label: String,
    val link: String,
    val variant: ButtonStyle?,
    val size: ItemDensity?
) : DomainModel
