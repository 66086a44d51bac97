/*
 * Holds one card: an optional q_2 background and the card's sections in list order.
 */
package app.cms

import kotlin.jvm.internal.q_2

data class CmsModularCard(
    val background: q_2?,
    val sections: ArrayList<CmsModularCardSection>
)
