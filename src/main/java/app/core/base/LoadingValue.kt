package app.core.base

/**
 * The filter list is loading.
 */
data object LoadingValue : BaseValue()
