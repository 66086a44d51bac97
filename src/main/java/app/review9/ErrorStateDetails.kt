package app.review9

import errorstate.ErrorAction

/** What the review collection error screen shows: a title, a message and an optional action (retry). */
data class ErrorStateDetails(
    val title: String,
    val message: String,
    val action: ErrorAction?,
)
