package app.promo2;

import app.collections4.ObservableList;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Banner variants; entries lists them in declaration order, so reordering constants changes what
 * iterating callers see.
 */
public enum PromoBannerType {
    BACKBOX_WINNER, LANDING_PAGES;
    private static final ObservableList<PromoBannerType> entries = d_2.e(values());

    @NotNull
    public static ObservableList<PromoBannerType> getEntries() {
        return entries;
    }
}
