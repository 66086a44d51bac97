/*
 * Holds the use case that reports whether buyback is enabled.
 */
package buyback.config

import app.foundation.navigation.IsBuybackEnabledUseCase

internal class BuyBackFlags(
    val isBuyBackEnabledUseCase: IsBuybackEnabledUseCase,
)
