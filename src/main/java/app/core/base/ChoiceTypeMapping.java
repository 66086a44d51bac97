package app.core.base;

import app.facet.ReviewStatus;

// Switch table from ReviewStatus ordinals to case indices.
public abstract class ChoiceTypeMapping {
    /**
     * Index by ReviewStatus ordinal; 0 means a constant the switch does not handle.
     */
    public static final int[] $SwitchMap$selection$ChoiceType;

    static {
        int[] mapping = new int[ReviewStatus.values().length];
        // Each entry is guarded so a constant missing at runtime leaves its slot at 0 instead of
        // failing class loading.
        try {
            mapping[ReviewStatus.MULTI_CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewStatus.SINGLE_CHOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReviewStatus.PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$selection$ChoiceType = mapping;
    }
}
