package app.base6

/** The reviews details are loading. */
object ReviewsDetailsLoading : EmptyBase()
