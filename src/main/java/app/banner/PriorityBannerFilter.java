package app.banner;

public final class PriorityBannerFilter extends BannerFilter {
    /**
     * Shared stateless instance.
     */
    public static final PriorityBannerFilter INSTANCE = new PriorityBannerFilter();
}
