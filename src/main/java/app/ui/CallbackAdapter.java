/*
 * Holds a callback, modifier, flag and changed value, and when called with a Composer renders a
 * toggle button, an app-bar action or an app-bar button according to kind. Unlike the skipping
 * adapters, invoke never checks whether the composer may skip.
 */
package app.ui;

import app.common.AppBarComposables;
import app.runtime.Composables;
import app.runtime.Composer;
import app.support2.FormUtils;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements Function2 {
   // Selects which composable invoke() renders.
   public final int kind;
   public final boolean flag;
   public final Modifier2 modifier;
   public final Function0 callback;
   public final int changed;

   /**
    * Always yields kind 0, the toggle button; the other constructor takes kind from its caller,
    * and any value other than 0 or 1 falls to the app-bar button.
    */
   public CallbackAdapter(int changed, Function0 callback, Modifier2 modifier, boolean flag) {
      this.kind = 0;
      this.flag = flag;
      this.modifier = modifier;
      this.callback = callback;
      this.changed = changed;
   }

   public CallbackAdapter(Modifier2 modifier, boolean flag, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.flag = flag;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer composerArg = (Composer)composer;
      switch(this.kind) {
      case 0:
         // The stored changed value has bit 1 ORed in before updateChangedFlags, so 4 becomes 5;
         // the changedArg parameter is ignored.
         FormUtils.toggleButton(Composables.updateChangedFlags(this.changed | 1), composerArg, this.callback, this.modifier, this.flag);
         return Unit.INSTANCE;
      case 1:
         AppBarComposables.appBarAction(Composables.updateChangedFlags(this.changed | 1), composerArg, this.callback, this.modifier, this.flag);
         return Unit.INSTANCE;
      default:
         AppBarComposables.appBarButton(Composables.updateChangedFlags(this.changed | 1), composerArg, this.callback, this.modifier, this.flag);
         return Unit.INSTANCE;
      }
   }
}
