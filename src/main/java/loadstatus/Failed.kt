package loadstatus

import app.favorites2.LoadStatus

/** Loading the chat messages failed. */
object Failed : LoadStatus
