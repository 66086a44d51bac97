/*
 * Holds up to four captured values and runs one of three actions when invoked. Cases 0 and 1
 * forward strings or properties to Braze helpers, and case 2 applies a content card click. The
 * fields are typed Object so each constructor can store different kinds of value, and invoke casts
 * them back for each case.
 */
package app.braze.deferred;

import android.content.Context;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import composestate.ComposeBooleanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred call with four captured values; case 2 handles a content card click.
 */
public final class BrazeContentCardCall implements Function0 {

    public final int caseIndex;
    /**
     * Holds the Braze instance for cases 0 and 1. The card-click constructor stores the
     * ComposeBooleanState here instead.
     */
    public final Object braze;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Meant for indices 0 and 1. Any other index sends invoke to the card branch, which casts the
     * String in first to Card.
     */
    public BrazeContentCardCall(String s, Braze braze, Object p2, Object p3, int index) {
        this.caseIndex = index;
        this.first = s;
        this.braze = braze;
        this.second = p2;
        this.third = p3;
    }

    public BrazeContentCardCall(Card card, Context context, Function1 onCardClick, ComposeBooleanState isCardHighlighted) {
        this.caseIndex = 2;
        this.first = card;
        this.second = context;
        this.third = onCardClick;
        this.braze = isCardHighlighted;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.l((String)this.first, (Braze)this.braze, (String)this.second, (String)this.third);
            case 1: return Braze.K1((String)this.first, (Braze)this.braze, (BrazeProperties)this.second, (BrazeProperties)this.third);
            default: {
                Card card = (Card)this.first;
                // Only an unhighlighted card is marked and resets the state to false, so a repeat
                // click leaves both untouched. handleCardClick runs on every invocation.
                if (!card.isIndicatorHighlighted()) {
                    card.setIndicatorHighlighted(true);
                    ComposeBooleanState state = (ComposeBooleanState)this.braze;
                    state.setValue(Boolean.FALSE);
                }
                BrazeContentCardUtils.INSTANCE.handleCardClick(
                        (Context)this.second, card, (Function1)this.third);
                return Unit.INSTANCE;
            }
        }
    }
}
