/*
 * Declares no members beyond a shared INSTANCE usable as a BundleListItem.
 */
package app.lists;

import app.bundle.banner.BundleListItem;

public final class NoOpTracker implements BundleListItem {

    public static final NoOpTracker INSTANCE = new NoOpTracker();
}
