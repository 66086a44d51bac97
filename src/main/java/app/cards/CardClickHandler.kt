/*
 * Turns a tap on a Card into a CRMCard of its id, extras, derived status and position, hands it to
 * onClick, then logs an impression and a click on the Card.
 */
package app.cards

import app.crm2.CRMCard
import app.crm2.InboxStatus
import com.braze.models.cards.Card

class CardClickHandler(
    val completed: Boolean,
    val card: Card,
    val onClick: (CRMCard) -> Unit,
    val position: Int,
) : (Any?) -> Boolean {
    override fun invoke(scope: Any?): Boolean {
        scope as Card
        // COMPLETED takes precedence over the highlight check.
        val status = when {
            completed -> InboxStatus.COMPLETED
            card.isIndicatorHighlighted -> InboxStatus.NEW
            else -> InboxStatus.UNREAD
        }
        val item = CRMCard(
            card.id,
            card.extras,
            status,
            position,
        )
        onClick(item)
        card.logImpression()
        card.logClick()
        return false
    }
}
