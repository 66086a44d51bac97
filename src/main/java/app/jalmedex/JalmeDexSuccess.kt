/*
 * Success variant of the repository result, holding the JalmeDex status and the device tip cards.
 */
package app.jalmedex

import jalmedex.CardPartition

data class Success(
    val jalmeDexStatus: JalmeDexStatus,
    val deviceTipCards: CardPartition,
) : JalmeDexRepository()
