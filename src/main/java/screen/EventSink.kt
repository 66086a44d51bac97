package screen

/**
 * Type app.settings.notifications.BaseScreenViewModel implements. No caller shows members, so none
 * are declared.
 */
interface EventSink
