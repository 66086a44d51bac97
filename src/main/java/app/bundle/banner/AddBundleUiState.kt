/*
 * Holds the BundleItem rows that BundleBannerViewModel exposes as bundleItems.
 */
package app.bundle.banner

data class AddBundleUiState(val bundleItems: List<BundleItem>)
