package app.flow.state

/** The APM workflow went on without an error to display (ApmPaymentHandler). */
object ApmWorkflowSuccess : StateBase()
