package comparison

/**
 * The value that app.callbacks.CallbackAdapter's kinds 6 and 10 pass on to their callback. No file
 * reads a member of it or creates one, so it is declared as a bare type.
 */
interface ArticleStatus
