/*
 * A single shared FetchResult value, exposed through INSTANCE.
 */
package app.banner;

public final class PriorityBannerFilter extends FetchResult {
    public static final PriorityBannerFilter INSTANCE = new PriorityBannerFilter();
}
