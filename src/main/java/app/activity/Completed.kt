package app.activity

/** The Play in-app review api reported a review request being shown with a completed status. */
internal data class Completed(val error: Throwable? = null) : BaseHost()
