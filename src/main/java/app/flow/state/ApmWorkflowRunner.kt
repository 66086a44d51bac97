package app.flow.state

/**
 * Runs the alternative-payment-method workflow for a payment (ApmPaymentHandler; KoinModuleBlocks
 * block 27 binds it under this type).
 */
interface ApmWorkflowRunner {
    suspend fun runApmWorkflow(paymentId: String): StateBase
}
