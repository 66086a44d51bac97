package category

/**
 * Catalogue category read from JSON through UnknownFallbackFactory's adapter, which turns any
 * unrecognised value into OTHER. Only OTHER is known from the callers.
 */
enum class FallbackCategory {
    OTHER,
}
