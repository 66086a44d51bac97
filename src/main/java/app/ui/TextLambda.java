/*
 * Defers a call to AppBarComposables.fieldLabel, with the captured text, flags and modifier, until
 * the composer invokes it with its change bits.
 */
package app.ui;

import app.common.AppBarComposables;

import composer.Composables;
import composer.UiComposer;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

   public final String $text;
   public final boolean $enabled;
   public final Modifier2 $modifier;
   public final boolean $selected;
   public final boolean $expanded;
   public final int $$changed;

   public TextLambda(String text, boolean enabled, Modifier2 modifier, boolean selected, boolean expanded, int changed) {
      this.$text = text;
      this.$enabled = enabled;
      this.$modifier = modifier;
      this.$selected = selected;
      this.$expanded = expanded;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changedArg).intValue();
      // Sets the lowest bit of the stored flags and passes them through changedFlags, so both a
      // stored 0 and a stored 1 become changedFlags(1).
      int changed = Composables.changedFlags(this.$$changed | 1);
      String text = this.$text;
      boolean selected = this.$selected;
      boolean expanded = this.$expanded;
      // The callee takes text, enabled and modifier first, then selected and expanded, the same
      // order the constructor uses.
      AppBarComposables.fieldLabel(text, this.$enabled, this.$modifier, selected, expanded, composer, changed);
      return Unit.INSTANCE;
   }
}
