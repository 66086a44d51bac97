/*
 * Declares the node kinds of a rich text tree, from document to list item; $ENTRIES is built once
 * at class load from values(), and getEntries returns that list.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum NodeType {

    DOCUMENT,
    PARAGRAPH,
    TEXT,
    HYPERLINK,
    HEADING1,
    HEADING2,
    HEADING3,
    UNORDERED_LIST,
    ORDERED_LIST,
    LIST_ITEM;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return NodeType.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(NodeType.values());
    }
}
