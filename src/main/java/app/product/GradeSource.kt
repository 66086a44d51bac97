package app.product

/**
 * The product data source that ProductRemoteRepository implements; callers resolve it under this
 * type and cast to the repository for its calls.
 */
interface GradeSource
