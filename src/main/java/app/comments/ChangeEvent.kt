package app.comments

/**
 * The comment text was changed; an empty [text] reports a cleared comment.
 */
data class ChangeEvent(val text: String)
