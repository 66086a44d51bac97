package app.analytics.params

/**
 * Where the user opened the address form from: their account, or the checkout.
 */
enum class AddressEntryOrigin {
    FROM_MY_ACCOUNT,
    FROM_CHECKOUT,
}
