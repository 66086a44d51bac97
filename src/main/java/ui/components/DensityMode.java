package ui.components;

import org.jetbrains.annotations.NotNull;

public enum DensityMode {
    Default,
    Compact;

    /**
     * Made once from values(), in declaration order: Default, then Compact.
     */
    private static final jR.a_2 $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static jR.a_2 getEntries() {
        return $ENTRIES;
    }
}
