/*
 * A composable callback with three variants picked by switching_field: 0 renders
 * AppBarComposables.helperText, 1 renders UiHelpers.textRow, and any other value renders
 * AppHelpers.imageBox. Each variant casts the shared $source and value fields to the types its
 * target needs, and each returns Unit.
 */
package app.ui;

import app.cart.util.AppHelpers;

import app.common.AppBarComposables;

import composer.Composables;
import composer.UiComposer;

import contexts.Modifier2;

import diagnostic.ui.UiHelpers;

import iconsize.IconSize;

import app.image.ImageResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

   /**
    * Set only by the constructors and never changed, so one instance always renders the same
    * variant.
    */
   public final int switching_field;
   public final Object $source;
   public final Object value;
   public final boolean $enabled;
   public final boolean $selected;
   public final int $$changed;
   public final int $$changed1;


   public ActionLambda(Object source, Object value, boolean enabled, boolean selected, int changed, int changed1, int variant) {
      this.switching_field = variant;
      this.$source = source;
      this.value = value;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   /**
    * Always selects variant 1. Its parameter order differs from the general constructor: changed
    * comes before the modifier, and changed1 comes last.
    */
   public ActionLambda(String source, int changed, Modifier2 modifier, boolean enabled, boolean selected, int changed1) {
      this.switching_field = 1;
      this.$source = source;
      this.$$changed = changed;
      this.value = modifier;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switching_field) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         // Variant 0 sets the lowest bit of $$changed and passes it through changedFlags;
         // $$changed1 goes on as given.
         int changed = Composables.changedFlags(this.$$changed | 1);
         AppBarComposables.helperText(changed, this.$$changed1, composer, (String)this.$source, (Modifier2)this.value, this.$enabled, this.$selected);
         return Unit.INSTANCE;
      }
      case 1: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         // Variant 1 reverses the roles: $$changed1 gets the low bit and the normalization, while
         // $$changed is passed as given.
         int changed = Composables.changedFlags(this.$$changed1 | 1);
         UiHelpers.textRow(this.$$changed, changed, composer, (String)this.$source, (Modifier2)this.value, this.$enabled, this.$selected);
         return Unit.INSTANCE;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         // Any other variant treats $source as an ImageResource and value as an IconSize, so these
         // fields must hold those types when the general constructor is given a variant other than
         // 0 or 1.
         int changed = Composables.changedFlags(this.$$changed | 1);
         AppHelpers.imageBox((ImageResource)this.$source, (IconSize)this.value, this.$enabled, this.$selected, composer, changed, this.$$changed1);
         return Unit.INSTANCE;
      }
      }
   }
}
