/*
 * Function2 that takes a Composer and an Integer and redraws an app bar icon button. It keeps the
 * icon, description, variant, color flag, click handler and both flag ints given at construction.
 * Each invoke passes them unchanged to AppBarComposables.iconButton along with the composer.
 */
package compose2;

import graphics.BaseViewModel2;

import app.common.AppBarComposables;

import runtime.Composer;

import runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import contexts.Modifier2;

public final class ComposableLambdaWithFlags implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final boolean $buttonColor;
   public final String $contentDescription;
   public final BaseViewModel2 $icon;
   public final Function0 $onClick;
   public final Modifier2 $variant;

   public ComposableLambdaWithFlags(BaseViewModel2 iconState, String contentDescription, Modifier2 variant, boolean buttonColor, Function0 onClick, int $changed1, int $default1) {
      this.$icon = iconState;
      this.$contentDescription = contentDescription;
      this.$variant = variant;
      this.$buttonColor = buttonColor;
      this.$onClick = onClick;
      this.$$changed = $changed1;
      this.$$default = $default1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set on the captured flags before updateChangedFlags; for example, a captured 6
      // becomes 7.
      int changed = Composables.updateChangedFlags(this.$$changed | 1);
      AppBarComposables.iconButton(this.$icon, this.$contentDescription, this.$variant, this.$buttonColor, this.$onClick, composer, changed, this.$$default);
      return Unit.INSTANCE;
   }
}
