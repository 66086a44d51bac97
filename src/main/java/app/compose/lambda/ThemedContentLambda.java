/*
 * Redraws AddToCartBatch.Content with the values captured at construction, replaying the stored
 * flags each time Compose invokes it.
 */
package app.compose.lambda;

import runtime.Composer;
import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

import batch.AddToCartBatch;

public final class ThemedContentLambda implements Function2 {
    public final String tag;
    public final Modifier2 theme;
    public final String title;
    public final String subtitle;
    public final int count;
    public final Function1 onClick;
    /**
     * Changed flags of the original call.
     */
    public final int flags;
    public final int index;

    public ThemedContentLambda(String tag, Modifier2 theme, String title, String subtitle, int count, Function1 onClick, int flags, int index) {
        this.tag = tag;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Incoming changed bits are ignored. Bit 0 is set on the stored flags, so 4 becomes 5
        // before updateChangedFlags runs.
        int $changed = Composables.updateChangedFlags(flags | 1);
        // index goes after the recomputed flags and is passed unchanged on every invocation.
        AddToCartBatch.Content(tag, theme, title, subtitle, count, onClick, composer, $changed, index);
        return Unit.INSTANCE;
    }
}
