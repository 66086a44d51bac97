package loadstatus

import app.favorites2.LoadStatus

/** The chat should scroll to its newest message. */
object ScrollDown : LoadStatus
