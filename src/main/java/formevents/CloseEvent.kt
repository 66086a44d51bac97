package formevents

/**
 * The close action of an app bar (sent by app.ui.checkout.UiEventDispatcher kind 3); no caller shows members.
 */
object CloseEvent
