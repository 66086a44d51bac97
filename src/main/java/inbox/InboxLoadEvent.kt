package inbox

/**
 * The load action of an app bar (sent by app.ui.checkout.UiEventDispatcher kind 10); no caller shows members.
 */
object InboxLoadEvent
