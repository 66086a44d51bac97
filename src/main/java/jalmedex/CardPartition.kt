package jalmedex

import com.braze.models.cards.Card

data class CardPartition(

    /** Tips that have already been completed by the user */
    val completedTips: List<Card>,

    /** Tips that still need user attention */
    val remainingTips: List<Card>,

) {
    override fun toString(): String =
        "DeviceTipCards(completedTips=$completedTips, remainingTips=$remainingTips)"
}
