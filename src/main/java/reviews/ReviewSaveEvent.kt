package reviews

/**
 * The save action of an app bar (sent by app.ui.checkout.UiEventDispatcher kind 7); no caller shows members.
 */
object ReviewSaveEvent
