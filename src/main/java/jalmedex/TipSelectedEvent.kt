package jalmedex

import app.jalmedex.JalmeDexUiEvent

/** Raised when the user picks a JalmeDex tip. */
object TipSelectedEvent : JalmeDexUiEvent
