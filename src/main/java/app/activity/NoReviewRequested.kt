package app.activity

/** The Play in-app review api reported a review request failing. */
internal data class NoReviewRequested(val error: Throwable) : BaseHost()
