package app.config12

/**
 * The Adyen client key (decoded when Koin builds it) that card BIN encryption and co-brand
 * look-ups are configured with.
 */
class AdyenConfiguration(val clientKey: String)
