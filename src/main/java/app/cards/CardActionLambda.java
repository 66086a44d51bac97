/*
 * Captures a card, its category, a modifier, an action callback and two integer masks so that
 * ActionCard can be called again from invoke once a Composer is supplied. Both switch branches
 * make the same ActionCard call with the same captured fields, so kind does not change the result.
 */
package app.cards;

import runtime.Composables;
import runtime.Composer;

import app.keyevent.ContinuationHelper;

import com.braze.models.cards.Card;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import categories.CardCategory;

public final class CardActionLambda implements Function2 {
   public final int kind;
   public final Card card;
   public final CardCategory slot;
   public final Modifier2 composer;
   public final Function1 onAction;
   public final int changed;
   public final int flags;

   /**
    * kind is stored as given; 0 takes the first branch, and any other value takes the default
    * branch, which makes the identical call.
    */
   public CardActionLambda(Card card, CardCategory slot, Modifier2 composer, Function1 onAction, int changed, int flags, int kind) {
      this.kind = kind;
      this.card = card;
      this.slot = slot;
      this.composer = composer;
      this.onAction = onAction;
      this.changed = changed;
      this.flags = flags;
   }

   public final Object invoke(Object composerObj, Object changedObj) {
      switch(this.kind) {
      case 0:
         Composer firstComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         // Setting bit 0 makes the value handed to updateChangedFlags odd even when the captured
         // one was 0; for example 0 becomes 1 and 4 becomes 5.
         int firstChanged = this.changed | 1;
         int firstFlags = Composables.updateChangedFlags(firstChanged);
         int firstDefaults = this.flags;
         ContinuationHelper.ActionCard(this.card, this.slot, this.composer, this.onAction, firstComposer, firstFlags, firstDefaults);
         return Unit.INSTANCE;
      default:
         Composer otherComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int otherChanged = this.changed | 1;
         int otherFlags = Composables.updateChangedFlags(otherChanged);
         int otherDefaults = this.flags;
         ContinuationHelper.ActionCard(this.card, this.slot, this.composer, this.onAction, otherComposer, otherFlags, otherDefaults);
         return Unit.INSTANCE;
      }
   }
}
