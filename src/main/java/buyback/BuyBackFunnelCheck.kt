package buyback

import app.foundation.navigation.IsBuybackEnabledUseCase
import app.user3.UserRepository

/**
 * The buyback funnel check the diagnostic result screen is given (its implementation is lost).
 * Guess: the funnel may start when buyback is enabled; the user repository is only handed on.
 */
class BuyBackFunnelCheck(
    override val repository: UserRepository,
    private val isBuybackEnabled: IsBuybackEnabledUseCase,
) : CanStartBuyBackFunnel {

    override suspend fun invoke(): Boolean = isBuybackEnabled.isBuybackEnabled()
}
