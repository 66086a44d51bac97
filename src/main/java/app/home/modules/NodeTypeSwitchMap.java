package app.home.modules;

import app.cms.CmsRichTextType;

/**
 * Maps rich text node types to case numbers 1 to 10; a type not listed stays 0 and takes the
 * default branch.
 */
public abstract class NodeTypeSwitchMap {
    public static final int[] $SwitchMap$app$cms$CmsRichTextType;

    static {
        // The array is sized from the current enum so every ordinal has a slot.
        final int[] $EnumSwitchMapping$0 = new int[CmsRichTextType.values().length];
        try {
            // Each entry has its own try so one missing constant skips only that entry.
            $EnumSwitchMapping$0[CmsRichTextType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.HEADING1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.HEADING2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.HEADING3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.HYPERLINK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.LIST_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.UNORDERED_LIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.ORDERED_LIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[CmsRichTextType.DOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsRichTextType = $EnumSwitchMapping$0;
    }
}
