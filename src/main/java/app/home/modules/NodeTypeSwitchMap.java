/*
 * Maps the ten NodeType constants to case numbers, TEXT 1 through DOCUMENT 10. The numbers follow
 * the order listed here, so headings are 2 to 4, HYPERLINK 5, the list kinds 6 to 8, PARAGRAPH 9.
 * The table is indexed by ordinal and built once at class initialisation.
 */
package app.home.modules;

import app.cms.NodeType;

public abstract class NodeTypeSwitchMap {
    public static final int[] $SwitchMap$app$cms$CmsRichTextType;

    static {
        // The size comes from values().length, so it covers every constant, and any constant not
        // listed reads 0, the default branch.
        final int[] $EnumSwitchMapping$0 = new int[NodeType.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is caught and only that entry
            // stays 0.
            $EnumSwitchMapping$0[NodeType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.HEADING1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.HEADING2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.HEADING3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.HYPERLINK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.LIST_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.UNORDERED_LIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.ORDERED_LIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[NodeType.DOCUMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cms$CmsRichTextType = $EnumSwitchMapping$0;
    }
}
