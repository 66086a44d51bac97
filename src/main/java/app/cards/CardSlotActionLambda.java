/*
 * Stores a card, its category, a modifier and a changed mask so that CardContent can be called
 * again once invoke receives a Composer; the second argument must be an Integer, or the cast
 * throws. Unlike the action variant, no defaults mask is kept, and CardContent gets five
 * arguments.
 */
package app.cards;

import runtime.Composables;
import runtime.Composer;

import com.braze.models.cards.Card;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import categories.CardCategory;

import cardviews.ShareTextBuilder;

public final class CardSlotActionLambda implements Function2 {
   public final int kind;
   public final Card card;
   public final CardCategory slot;
   public final Modifier2 composer;
   public final int changed;

   public CardSlotActionLambda(Card card, CardCategory slot, Modifier2 composer, int changed, int kind) {
      this.kind = kind;
      this.card = card;
      this.slot = slot;
      this.composer = composer;
      this.changed = changed;
   }

   public final Object invoke(Object composerObj, Object changedObj) {
      // Both branches pass the same captured values to CardContent, so kind only picks which of
      // two identical branches runs.
      switch(this.kind) {
      case 0:
         Composer firstComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         // The captured mask with bit 0 set (for example 2 becomes 3) goes through
         // updateChangedFlags to give the flags argument.
         int firstChanged = this.changed | 1;
         int firstFlags = Composables.updateChangedFlags(firstChanged);
         CardCategory firstSlot = this.slot;
         Modifier2 firstModifier = this.composer;
         ShareTextBuilder.CardContent(this.card, firstSlot, firstModifier, firstComposer, firstFlags);
         return Unit.INSTANCE;
      default:
         Composer otherComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int otherChanged = this.changed | 1;
         int otherFlags = Composables.updateChangedFlags(otherChanged);
         CardCategory otherSlot = this.slot;
         Modifier2 otherModifier = this.composer;
         ShareTextBuilder.CardContent(this.card, otherSlot, otherModifier, otherComposer, otherFlags);
         return Unit.INSTANCE;
      }
   }
}
