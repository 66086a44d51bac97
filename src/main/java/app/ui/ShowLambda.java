/*
 * Defers a call to one of two AppBarComposables field renderers: a switching_field of 0 calls
 * stringField with a String text, and any other value calls valueField with a FieldValue. Both
 * constructors fill the same named fields. Both branches prepare flags the same way, setting the
 * low bit of $$changed and passing it through changedFlags.
 */
package app.ui;

import app.common.AppBarComposables;

import composer.Composables;
import composer.UiComposer;

import contexts.Modifier2;

import input.FieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfield.KeyActions;
import textfield.OneState;

public final class ShowLambda implements Function2 {

   /**
    * Set to 1 by the FieldValue constructor and to 0 by the String one.
    */
   public final int switching_field;
   public final Modifier2 $modifier;
   public final boolean $visible;
   public final boolean $selected;
   // A String for the first variant, a FieldValue for the second.
   public final Object $text;
   public final Function2 $icon;
   public final String $title;
   public final OneState $interactionSource;
   public final KeyActions $keyboardActions;
   public final Function1 $onClick;
   public final int $$changed;


   /**
    * FieldValue variant; its parameters run text, icon, title, matching the argument order of
    * valueField.
    */
   public ShowLambda(Modifier2 modifier, boolean visible, boolean selected, FieldValue text, Function2 icon, String title, OneState interactionSource, KeyActions keyboardActions, Function1 onClick, int changed) {
      this.switching_field = 1;
      this.$modifier = modifier;
      this.$visible = visible;
      this.$selected = selected;
      this.$text = text;
      this.$icon = icon;
      this.$title = title;
      this.$interactionSource = interactionSource;
      this.$keyboardActions = keyboardActions;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   /**
    * String variant; its parameters run title, icon, text, matching the order of stringField.
    * Swapping the two String arguments here would store each in the other's field.
    */
   public ShowLambda(Modifier2 modifier, boolean visible, boolean selected, String title, Function2 icon, String text, OneState interactionSource, KeyActions keyboardActions, Function1 onClick, int changed) {
      this.switching_field = 0;
      this.$modifier = modifier;
      this.$visible = visible;
      this.$selected = selected;
      this.$title = title;
      this.$icon = icon;
      this.$text = text;
      this.$interactionSource = interactionSource;
      this.$keyboardActions = keyboardActions;
      this.$onClick = onClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switching_field) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         int changed = Composables.changedFlags(this.$$changed | 1);
         // The String cast on $text holds because only the String constructor sets variant 0.
         AppBarComposables.stringField(this.$modifier, this.$visible, this.$selected, this.$title, this.$icon, (String)this.$text, this.$interactionSource, this.$keyboardActions, this.$onClick, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         int changed = Composables.changedFlags(this.$$changed | 1);
         // Likewise, the FieldValue cast relies on the constructor that sets variant 1, since
         // switching_field is assigned nowhere else.
         AppBarComposables.valueField(this.$modifier, this.$visible, this.$selected, (FieldValue)this.$text, this.$icon, this.$title, this.$interactionSource, this.$keyboardActions, this.$onClick, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
