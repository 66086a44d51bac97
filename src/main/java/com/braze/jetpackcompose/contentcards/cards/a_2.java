/*
 * Captures a card, a click callback, a styling object and two ints, and acts as a two-argument
 * callback. On invoke() it forwards all of them, plus the composer and changed value, to one of
 * two ContentCardKt functions.
 */
package com.braze.jetpackcompose.contentcards.cards;

import Z0.l_2;

import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling;
import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Card b;
    public final Function1 c;
    public final ContentCardStyling d;
    public final int e;
    public final int f;

    /**
     * The index goes into a and picks the target; flags and token are stored in e and f and passed
     * through unchanged.
     */
    public a_2(Card card, Function1 onClick, ContentCardStyling styling, int flags, int token, int index) {
        this.a = index;
        this.b = card;
        this.c = onClick;
        this.d = styling;
        this.e = flags;
        this.f = token;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                // The first invoke argument must be an l_2 and the second an Integer, or the casts
                // throw ClassCastException; index 0 goes to a and every other index to c.
                return ContentCardKt.a(this.b, this.c, this.d, this.e, this.f, (l_2) composer, ((Integer) changed).intValue());
            default:
                return ContentCardKt.c(this.b, this.c, this.d, this.e, this.f, (l_2) composer, ((Integer) changed).intValue());
        }
    }
}
