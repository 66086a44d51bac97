package buyback

import app.user3.UserRepository

/**
 * Tells whether the buyback funnel may start (TradeInCartViewModel and DiagnosticResultViewModel
 * call it; ShakeCheckLambda reads its user repository).
 */
interface CanStartBuyBackFunnel {
    val repository: UserRepository

    suspend operator fun invoke(): Boolean
}
