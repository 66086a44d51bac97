package app.jalmedex

/** The user opened the device details from the tips screen. */
object OnDeviceDetailsClicked : JalmeDexUiEvent

/** The user dismissed the tips screen's no-tips message. */
object OnNoTipsDismissed : JalmeDexUiEvent
