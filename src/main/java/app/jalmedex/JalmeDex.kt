/*
 * Tips section that carries the JalmeDex status together with its partitioned device tip cards.
 */
package app.jalmedex

import jalmedex.CardPartition

data class JalmeDex(
    val jalmeDexStatus: JalmeDexStatus,
    val deviceTipCards: CardPartition,
) : TipsSection()
