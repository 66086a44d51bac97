package loadstatus

import app.favorites2.LoadStatus

/** The chat messages finished loading. */
object Loaded : LoadStatus
