/*
 * Defers a call to a segmented control, chip group or price row until it is called with a
 * Composer. Each constructor fixes kind and parks its type-specific arguments in the three Object
 * fields, and invoke casts them back in the same kind-specific order. What is forwarded is the
 * changed value given at construction, with its lowest bit set, not the changedArg passed to
 * invoke.
 */
package app.ui;

import app.carousel.CarouselItems;
import app.pricing.PriceRowConfig;
import app.runtime.Composables;
import app.runtime.Composer;
import app.sessions.SessionToken;
import app.support2.UiUtilsKt;
import contexts.Modifier2;
import diagnostic.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
   // Selects which composable invoke() renders.
   public final int kind;
   public final String text;
   public final int index;
   public final Modifier2 modifier;
   /**
    * Holds CarouselItems for kinds 0 and 1 and the second Modifier2 for kind 2.
    */
   public final Object firstValue;
   /**
    * Holds the callback for kinds 0 and 1, a Function1 for kind 0 and a Function0 for kind 1, and
    * the second text for kind 2.
    */
   public final Object secondValue;
   /**
    * Holds the SessionToken for kinds 0 and 1 and the PriceRowConfig for kind 2.
    */
   public final Object thirdValue;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final int changed;

   /**
    * Kind 1, the chip group: its Function0 callback is stored in secondValue, the same slot where
    * kind 0 keeps its Function1.
    */
   public ComposableAdapter(CarouselItems items, int index, String text, Modifier2 modifier, boolean firstFlag, boolean secondFlag, SessionToken sessionToken, Function0 callback, int changed) {
      this.kind = 1;
      this.firstValue = items;
      this.index = index;
      this.text = text;
      this.modifier = modifier;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdValue = sessionToken;
      this.secondValue = callback;
      this.changed = changed;
   }

   public ComposableAdapter(CarouselItems items, int index, Function1 callback, Modifier2 modifier, String text, boolean firstFlag, boolean secondFlag, SessionToken sessionToken, int changed) {
      this.kind = 0;
      this.firstValue = items;
      this.index = index;
      this.secondValue = callback;
      this.modifier = modifier;
      this.text = text;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdValue = sessionToken;
      this.changed = changed;
   }

   public ComposableAdapter(String text, int index, Modifier2 modifier, Modifier2 secondModifier, String secondText, PriceRowConfig config, boolean firstFlag, boolean secondFlag, int changed) {
      this.kind = 2;
      this.text = text;
      this.index = index;
      this.modifier = modifier;
      this.firstValue = secondModifier;
      this.secondValue = secondText;
      this.thirdValue = config;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      switch(this.kind) {
      case 0:
         // These casts must match the kind 0 constructor's assignments; a mismatched kind would
         // throw ClassCastException here.
         UiUtilsKt.SegmentedControl((CarouselItems)this.firstValue, this.index, (Function1)this.secondValue, this.modifier, this.text, this.firstFlag, this.secondFlag, (SessionToken)this.thirdValue, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      case 1:
         UiUtilsKt.ChipGroup((CarouselItems)this.firstValue, this.index, this.text, this.modifier, this.firstFlag, this.secondFlag, (SessionToken)this.thirdValue, (Function0)this.secondValue, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      default:
         // Any kind other than 0 or 1 reaches PriceRow; only the third constructor sets 2.
         UiHelpers.PriceRow(this.text, this.index, this.modifier, (Modifier2)this.firstValue, (String)this.secondValue, (PriceRowConfig)this.thirdValue, this.firstFlag, this.secondFlag, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
   }
}
