package app.brinolin

import app.bridge.Bridge
import app.ui.widgets.WidgetStyle

/**
 * The two fraud-screening bridges (Garsatia tracker and Talreria session manager) and the fraud
 * logger, as services/shop/ModuleDefinitions builds it; PaymentProcessor reads each bridge's token.
 */
class FraudService(
    val garsatia: Bridge,
    val talreria: Bridge,
    val logger: WidgetStyle,
) {
    /**
     * Sets up both fraud-screening SDKs, Garsatia first, then Talreria (one suspension each, as
     * StateMachineContinuation resumes it); FraudServiceInitializer runs it at app start.
     */
    suspend fun initialize() {
        garsatia.process()
        talreria.process()
    }
}
