/*
 * Defers either an outlined text field or animated offer content until it is called with a
 * Composer. Kinds 0 and 1, from the first constructor, both render the text field with identical
 * arguments; kind 2 renders the offer content. Values of different types share three Object fields
 * and one FunctionBase field, which invoke casts back by kind.
 */
package app.ui;

import app.carousel.CarouselItems;
import app.cart.util.FunnelUtils;
import app.functions.FunctionBase;
import app.runtime.Composables;
import app.runtime.Composer;
import app.screens.ScreenStyle;
import app.support2.FormUtils;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SlotAdapter implements Function2 {
   // Selects which composable invoke() renders.
   public final int kind;
   public final Object firstValue;
   public final Object secondValue;
   public final boolean firstFlag;
   /**
    * Holds the text-change Function1 for kinds 0 and 1 and the second Function0 action for kind 2;
    * both constructors cast their function to FunctionBase, which throws if the object does not
    * extend it.
    */
   public final FunctionBase callback;
   public final Object thirdValue;
   public final boolean secondFlag;
   public final Modifier2 modifier;
   public final int changed;

   /**
    * Kind comes from the caller; 0 and 1 render the text field, and any other value reaches the
    * offer branch, which casts the texts to ScreenStyle, so callers must pass 0 or 1.
    */
   public SlotAdapter(Modifier2 modifier, boolean firstFlag, String firstText, Function1 callback, String secondText, String thirdText, boolean secondFlag, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.firstFlag = firstFlag;
      this.firstValue = firstText;
      this.callback = (FunctionBase)callback;
      this.secondValue = secondText;
      this.thirdValue = thirdText;
      this.secondFlag = secondFlag;
      this.changed = changed;
   }

   public SlotAdapter(ScreenStyle style, CarouselItems items, boolean firstFlag, Function0 firstAction, boolean secondFlag, Modifier2 modifier, Function0 secondAction, int changed) {
      this.kind = 2;
      this.firstValue = style;
      this.secondValue = items;
      this.firstFlag = firstFlag;
      this.thirdValue = firstAction;
      this.secondFlag = secondFlag;
      this.modifier = modifier;
      this.callback = (FunctionBase)secondAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      switch(this.kind) {
      case 0:
         FormUtils.outlinedTextField(this.modifier, this.firstFlag, (String)this.firstValue, (Function1)this.callback, (String)this.secondValue, (String)this.thirdValue, this.secondFlag, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      case 1:
         FormUtils.outlinedTextField(this.modifier, this.firstFlag, (String)this.firstValue, (Function1)this.callback, (String)this.secondValue, (String)this.thirdValue, this.secondFlag, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      default:
         // The stored changed value is forwarded with bit 1 set, so 2 becomes 3; changedArg is not
         // used.
         FunnelUtils.AnimatedOfferContent((ScreenStyle)this.firstValue, (CarouselItems)this.secondValue, this.firstFlag, (Function0)this.thirdValue, this.secondFlag, this.modifier, (Function0)this.callback, (Composer)composer, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
   }
}
