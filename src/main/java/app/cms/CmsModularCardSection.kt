/*
 * Groups a list of Component slots that share one TextAlignment inside a card.
 */
package app.cms

data class CmsModularCardSection(
    val alignment: TextAlignment,
    val slots: ArrayList<Component>
)
