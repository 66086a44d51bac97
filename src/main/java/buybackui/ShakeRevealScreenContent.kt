package buybackui

import app.revolve.button.RevolveButtonState
import button.RevolveLinkState

/**
 * Content of the shake reveal screen: the price estimate for the detected device and the bonus
 * code offer.
 */
data class ShakeRevealScreenContent(
    val screenTitle: String,
    val promoSectionTitle: String,
    val estimateTitle: String,
    val estimatePrice: Float,
    val estimateSubtitle: String,
    val deviceImageUrl: String?,
    val deviceLabel: String,
    val bonusCodeValue: String,
    val bonusCodeDescription: String,
    val primaryButton: RevolveButtonState,
    val secondaryLink: RevolveLinkState,
    val isBonusVisible: Boolean,
)
