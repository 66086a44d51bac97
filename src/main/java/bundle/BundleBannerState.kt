package bundle

/**
 * What the bundle banner shows: [Content] (a recommendation with the combined price) or
 * [EmptyBundleBanner] when no recommendation was found.
 */
sealed class BundleBannerState

/** No recommendation to bundle with the main product. */
object EmptyBundleBanner : BundleBannerState()
