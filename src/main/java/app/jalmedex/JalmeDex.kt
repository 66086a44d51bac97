package app.jalmedex

import app.partition.CardPartition

/**
 * Tips section holding the tips status together with its partitioned cards.
 */
data class JalmeDex(
    val jalmeDexStatus: JalmeDexStatus,
    val deviceTipCards: CardPartition,
) : TipsSection()
