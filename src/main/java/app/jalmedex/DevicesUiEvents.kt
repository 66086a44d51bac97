package app.jalmedex

// The devices tab's user actions (the content's uiEventHandler takes a DevicesUiEvent, which the
// decompiler named JalmeDexCallback). Guess: the events are lost; these are the screen's blocks'
// calls to action (its tips, trade-in and error strings).

/** The user opened the device tips. */
object OnDevicesTipsClicked : JalmeDexCallback

/** The user started a trade-in of this device. */
object OnDevicesTradeInClicked : JalmeDexCallback

/** The user asked to load the device details again after an error. */
object OnDevicesRetryClicked : JalmeDexCallback
