package app.bundle.banner

/**
 * An item of the bundle banner list: a bundle product (BundleItem) or the divider between two
 * of them (NoOpTracker).
 */
interface BundleListItem
