package app.productdetail

/**
 * Remote config holder of the product detail (RemoteConfigWrapper); declares no members.
 */
interface BaseViewModel
