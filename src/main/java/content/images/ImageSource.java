package content.images;

import entries.EnumEntryList;

import org.jetbrains.annotations.NotNull;

public enum ImageSource {
    STATIC,
    FETCHED;

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntryList $ENTRIES = com.bumptech.glide.d_2.e(values());
}
