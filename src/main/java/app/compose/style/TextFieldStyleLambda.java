/*
 * Captures every argument of a PagerHelper.card call so the call can be replayed later with
 * whatever composer is supplied. invoke ignores its second argument, takes the composer from the
 * first, and passes the captured values through unchanged except flags, which is ORed with 1 and
 * run through Composables.updateFlags before card receives it.
 */
package app.compose.style;

import pager.PagerHelper;

import material.ColorSet;
import material.ElevationSet;

import runtime.Composer;
import runtime.Composables;

import app.collections3.CardTheme;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Paddings;

public final class TextFieldStyleLambda implements Function2 {
    public final Modifier2 modifier;
    public final ColorSet colors;
    public final float width;
    public final ElevationSet shape;
    public final Paddings paddings;
    public final CardTheme painter;
    public final int flags;
    /**
     * Unlike flags, mask reaches card exactly as captured.
     */
    public final int mask;

    public TextFieldStyleLambda(Modifier2 modifier, ColorSet colors, float width, ElevationSet shape, Paddings paddings, CardTheme painter, int flags, int mask) {
        this.modifier = modifier;
        this.colors = colors;
        this.width = width;
        this.shape = shape;
        this.paddings = paddings;
        this.painter = painter;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateFlags, so flags 4 becomes 5 and flags 5 stays 5.
        int value = Composables.updateFlags(flags | 1);
        int mask = this.mask;
        PagerHelper.card(this.modifier, this.colors, this.width, this.shape, this.paddings, this.painter, composer, value, mask);
        return Unit.a;
    }
}
