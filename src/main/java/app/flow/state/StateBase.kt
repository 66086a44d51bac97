package app.flow.state

/**
 * Base of the states the APM payment workflow ends in (see [ApmWorkflowRunner]).
 */
abstract class StateBase
