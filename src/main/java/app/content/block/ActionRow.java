package app.content.block;

import kotlin.jvm.functions.Function0;

/**
 * Base class for an action with a label and a click handler.
 */
public abstract class ActionRow {
    public final Function0 onClick;
    /**
     * Subclasses supply the visible label. onClick is fixed at construction.
     */
    public abstract String label();

    public ActionRow(Function0 onClick) {
        this.onClick = onClick;
    }
}
