/*
 * Captures the arguments of a content-block layout call so the call can be made again with a given
 * Composer. caseId 0 calls PortraitContentBlock and any other value calls ContentBlockLayout, both
 * with the same stored arguments and flags.
 */
package app.content.block;

import app.compose.Composables;
import app.compose.Composer;

import app.cart.util.CartScreenUtilsKt;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final int caseId;
    /**
     * The field names do not match their contents: modifier holds the content block, size the
     * content description, shape the Modifier2, colors the ActionRow and state the ButtonVariant.
     */
    public final ContentBlockText modifier;
    public final Integer size;
    public final Modifier2 shape;
    public final ActionRow colors;
    public final ButtonVariant state;
    public final int flags;

    public ContentLambda(ContentBlockText contentBlock, Integer contentDescription, Modifier2 modifier, ActionRow colors, ButtonVariant style, int flags, int n) {
        this.caseId = n;
        this.modifier = contentBlock;
        this.size = contentDescription;
        this.shape = modifier;
        this.colors = colors;
        this.state = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // The default branch is written first, but only the case values decide the branch, so
        // every caseId other than 0 ends up here.
        switch (this.caseId) {
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) integer).getClass();
                // Bit 0 is set on the stored flags before updateFlags runs, so the repeated call
                // always gets flags with the low bit set; e.g. stored flags 6 becomes 7.
                int i = Composables.updateFlags(this.flags | 1);
                ContentBlockText content = this.modifier;
                ActionRow onClick = this.colors;
                ButtonVariant style = this.state;
                CartScreenUtilsKt.ContentBlockLayout(content, this.size, this.shape, onClick, style, composer2, i);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) integer).getClass();
                // This uses the same flag handling as the default branch and differs only in
                // calling PortraitContentBlock.
                int i2 = Composables.updateFlags(this.flags | 1);
                ContentBlockText content2 = this.modifier;
                ActionRow onClick2 = this.colors;
                ButtonVariant style2 = this.state;
                CartScreenUtilsKt.PortraitContentBlock(content2, this.size, this.shape, onClick2, style2, composer2, i2);
                return Unit.INSTANCE;
            }
        }
    }

}
