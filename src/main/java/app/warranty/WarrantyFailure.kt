package app.warranty

/**
 * The warranty could not be loaded.
 */
object WarrantyFailure : BaseViewModel()
