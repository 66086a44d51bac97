/*
 * A BaseSpec with a final cache key and five mutable callbacks; the callbacks stay null until
 * assigned, which ActionSpecBuilder.build does after the spec exists.
 */
package app.session4;

import app.collections3.CardTheme;
import app.util8.BaseSpec;

import kotlin.jvm.functions.Function1;

/** ActionSpec — spec holding a cache key and five callbacks. */
public final class ActionSpec extends BaseSpec {

    public final CardTheme cacheKey;

    public Function1 onSelect;
    public Function1 onConfirm;
    public Function1 onDismiss;
    public Function1 onShow;
    public Function1 onHide;

    public ActionSpec(Delivery owner, CardTheme cacheKey) {
        super(owner);
        this.cacheKey = cacheKey;
    }
}
