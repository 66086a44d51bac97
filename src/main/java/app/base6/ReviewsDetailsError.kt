package app.base6

/** Loading the reviews details failed; the sheet offers a retry. */
object ReviewsDetailsError : EmptyBase()
