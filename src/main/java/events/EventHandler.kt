package events

/**
 * Type of the handler app.events.dispatch.ListenerRegistry holds. No caller shows members, so none
 * are declared.
 */
interface EventHandler
