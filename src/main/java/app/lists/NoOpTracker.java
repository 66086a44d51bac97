package app.lists;

import app.bundle.banner.BannerTracker;

/**
 * Shared tracker instance that adds no behavior of its own.
 */
public final class NoOpTracker implements BannerTracker {

    public static final NoOpTracker INSTANCE = new NoOpTracker();
}
