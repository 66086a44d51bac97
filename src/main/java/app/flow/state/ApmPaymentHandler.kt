package app.flow.state

import com.jalnerio.data.models.payment.PaymentProblemDetail
import app.logging5.PaymentLogger
import paymentlogs.logPaymentFailure
import app.parcel2.Failure as ErrorNextAction
import app.parcel2.PaymentId
import app.parcel2.Context2 as ProblemNextAction
import app.parcel2.ErrorDisplayMode as ProblemNextActionType
import app.parcel2.PspCode
import app.payment4.AdyenRepository

/**
 * Turns the repository's next action for an APM payment into a workflow state, logging entry and
 * the resulting state around the call.
 */
class ApmPaymentHandler(
    private val paymentRepository: AdyenRepository,
    private val psp: PspCode
) : ApmWorkflowRunner {
    private val logContext: PaymentLogger by lazy {
        provideLogContext(
            service = this::class.java.simpleName,
            psp = psp.value
        )
    }

    override suspend fun runApmWorkflow(paymentId: String): StateBase {
        // The first commit calls a lost logging helper here whose text is unknown; this line is ours.
        logContext.info("Running the APM workflow...")
        val result = paymentRepository.getNextAction(paymentId)
        val exception = result.exceptionOrNull()
        val nextAction = if (exception != null) {
            if (exception is PaymentProblemDetail) {
                logContext.logPaymentFailure(
                    "Failure during the APM workflow, the next action is to display the error",
                    exception,
                    PaymentId(paymentId)
                )
                // A problem detail is returned as-is and skips the closing state log below.
                return DisplayError(exception)
            }
            // Failures other than a problem detail carry no next action
            Unit
        } else {
            result.getOrNull()
        }
        // An error next action becomes a failure with an empty type, status -1 and a show-error
        // next action; anything else, including a non-problem exception, counts as success.
        val state: StateBase = if (nextAction is ErrorNextAction) {
            DisplayError(
                PaymentProblemDetail(
                    nextAction.title,
                    "",
                    -1,
                    nextAction.detail,
                    emptyList(),
                    ProblemNextAction(ProblemNextActionType.SHOW_ERROR)
                )
            )
        } else {
            ApmWorkflowSuccess
        }
        // As above: a lost helper logs the closing state; the text is ours.
        logContext.info("APM workflow ended with $state")
        return state
    }
}
