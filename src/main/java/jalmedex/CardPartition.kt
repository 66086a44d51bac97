package jalmedex

data class CardPartition(

    /** Tips that have already been completed by the user */
    val completedTips: List<DeviceTipCardModel>,

    /** Tips that still need user attention */
    val remainingTips: List<DeviceTipCardModel>,

) {
    override fun toString(): String =
        "DeviceTipCards(completedTips=$completedTips, remainingTips=$remainingTips)"
}
