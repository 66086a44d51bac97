package app.analytics.params

/**
 * Where the address form was opened from; FeatureParams and its callers name AddressEntryOrigin so.
 */
typealias FeatureOrigin = AddressEntryOrigin
