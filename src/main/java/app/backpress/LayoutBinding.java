/*
 * Immutable holder that pairs three int ids with a Function1 callback. All four values are fixed
 * at construction and read directly through public fields.
 */
package app.backpress;

import kotlin.jvm.functions.Function1;

public final class LayoutBinding {
    public final int primaryId;
    public final int secondaryId;
    public final int tertiaryId;
    public final Function1 callback;

    public LayoutBinding(int primaryId, int secondaryId, int tertiaryId, Function1 callback) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.callback = callback;
    }
}
