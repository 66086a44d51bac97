package loadstatus

import app.favorites2.LoadStatus

/** Nothing is loading. */
object Idle : LoadStatus
