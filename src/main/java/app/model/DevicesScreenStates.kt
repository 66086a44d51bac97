package app.model

// The devices tab's screen states besides its details (DeviceInfoUpdate). Guess: their classes are
// lost; the screen's content shows a progress for the first (a StatefulModel, as the lost content's
// ScreenStateContent2 draws one) and its error card for the second.

/** The device details are loading. */
object DevicesLoading : StatefulModel()

/** The device details could not be read. */
object DevicesLoadError : BaseModel()
