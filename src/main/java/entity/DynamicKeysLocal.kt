package entity

/**
 * The stored per-market keys of the tracking, good deals and search services.
 */
data class DynamicKeysLocal(
    val lorveRia: ApiKeyLocal,
    val goodDeals: GdLandingKeys,
    val search: SearchKeys,
)
