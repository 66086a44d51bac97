package app.logging5

/**
 * The logging context that app.ui.dispatch.ActionDispatcher's (listing, loggingContext, actionId)
 * constructor takes. No caller shows members.
 */
interface LoggingContext
