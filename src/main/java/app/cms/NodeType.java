package app.cms;

import app.collections4.ObservableList;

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
    private static final ObservableList $ENTRIES;

    @NotNull
    public static ObservableList getEntries() {
        return NodeType.$ENTRIES;
    }

    static {
        // Computed once from values(), which is in declaration order. Adding or reordering node
        // types changes its input.
        $ENTRIES = EnumEntriesKt.enumEntries(NodeType.values());
    }
}
