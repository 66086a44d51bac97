/*
 * Wraps two cards as a no-argument callback; invoke() passes both, in constructor order, to one of
 * two ContentCardsListKt functions chosen by the index.
 */
package com.braze.jetpackcompose.contentcards;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Card b;
    public final Card c;

    /**
     * The index comes last here but is stored in a; any index other than 0 takes the default
     * branch and calls p.
     */
    public a_2(Card firstCard, Card secondCard, int index) {
        this.a = index;
        this.b = firstCard;
        this.c = secondCard;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ContentCardsListKt.r(this.b, this.c);
            default:
                return ContentCardsListKt.p(this.b, this.c);
        }
    }
}
