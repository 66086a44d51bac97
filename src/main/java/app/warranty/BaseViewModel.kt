package app.warranty

/**
 * Result of loading a product's warranty: [WarrantySuccess] with the warranty, or
 * [WarrantyFailure] when it could not be loaded.
 */
sealed class BaseViewModel
