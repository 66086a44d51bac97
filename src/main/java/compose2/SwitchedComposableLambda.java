/*
 * Function2 that takes a Composer and an Integer and draws one of two app bar buttons. It uses a
 * captured modifier, click function and two flag ints. The int passed as variant picks the button.
 */
package compose2;

import app.common.AppBarComposables;

import runtime.Composer;

import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

public final class SwitchedComposableLambda implements Function2 {
   public final int $changed;
   public final int $changed1;
   public final int $default;
   public final Function0 $item;
   public final Modifier2 $it;

   public SwitchedComposableLambda(Modifier2 modifier, Function0 item, int changed, int changed1, int variant) {
      // The variant argument is kept as $default, and only that field drives the switch below.
      this.$default = variant;
      super();
      this.$it = modifier;
      this.$item = item;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Case 0 draws navigationButton. Any other value, for example 1 or -1, draws dismissButton
      // with the same arguments.
      switch(this.$default) {
      case 0:
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // The Integer argument is ignored. Bit 0 is set on the captured $changed before
         // updateChangedFlags, while $changed1 passes through as it is.
         int changed = Composables.updateChangedFlags(this.$changed | 1);
         Function0 item = this.$item;
         int changed1 = this.$changed1;
         AppBarComposables.navigationButton(this.$it, item, composer, changed, changed1);
         break;
      default:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         changed = Composables.updateChangedFlags(this.$changed | 1);
         item = this.$item;
         changed1 = this.$changed1;
         AppBarComposables.dismissButton(this.$it, item, composer, changed, changed1);
      }

      return Unit.INSTANCE;
   }
}
