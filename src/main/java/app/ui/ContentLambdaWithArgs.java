/*
 * Defers a call to one of two input-field composables and keeps all arguments in final fields
 * until the composer invokes it. A switching_field of 0 goes to AppBarComposables.stringInputField
 * with a String value; any other value goes to valueInputField with a FieldValue. Both branches
 * prepare the change flags the same way and pass $$default on unchanged.
 */
package app.ui;

import app.common.AppBarComposables;

import composer.Composables;
import composer.UiComposer;

import contexts.Modifier2;

import input.FieldValue;
import input.VisualTransform;

import keyboard.KeyboardConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import textfield.KeyActions;
import textfield.OneState;

public final class ContentLambdaWithArgs implements Function2 {

   /**
    * Set to 1 by the FieldValue constructor and to 0 by the String one; nothing else assigns it.
    */
   public final int switching_field;
   public final Modifier2 $modifier;
   public final boolean $enabled;
   public final boolean $readOnly;
   public final boolean $singleLine;
   public final boolean $isError;
   public final boolean $hasIcon;
   // A String for the first variant, a FieldValue for the second.
   public final Object $value;
   public final Function2 $content;
   public final String $title;
   public final Function2 $trailingIcon;
   public final OneState $interactionSource;
   public final KeyActions $keyboardActions;
   public final VisualTransform $visualTransformation;
   public final KeyboardConfig $keyboardOptions;
   public final Function1 $onClick;
   public final int $$changed;
   public final int $$changed1;
   /**
    * Forwarded to the callee as given and never altered here.
    */
   public final int $$default;


   /**
    * Selects the FieldValue variant. Here the parameters run value, content, title, the reverse of
    * the String constructor's order.
    */
   public ContentLambdaWithArgs(Modifier2 modifier, boolean enabled, boolean readOnly, boolean singleLine, boolean isError, boolean hasIcon, FieldValue value, Function2 content, String title, Function2 trailingIcon, OneState interactionSource, KeyActions keyboardActions, VisualTransform visualTransformation, KeyboardConfig keyboardOptions, Function1 onClick, int changed, int changed1, int defaults) {
      this.switching_field = 1;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$singleLine = singleLine;
      this.$isError = isError;
      this.$hasIcon = hasIcon;
      this.$value = value;
      this.$content = content;
      this.$title = title;
      this.$trailingIcon = trailingIcon;
      this.$interactionSource = interactionSource;
      this.$keyboardActions = keyboardActions;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   /**
    * Selects the String variant. Title comes before content and value after it, yet each lands in
    * the same named field as in the other constructor.
    */
   public ContentLambdaWithArgs(Modifier2 modifier, boolean enabled, boolean readOnly, boolean singleLine, boolean isError, boolean hasIcon, String title, Function2 content, String value, Function2 trailingIcon, OneState interactionSource, KeyActions keyboardActions, VisualTransform visualTransformation, KeyboardConfig keyboardOptions, Function1 onClick, int changed, int changed1, int defaults) {
      this.switching_field = 0;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$singleLine = singleLine;
      this.$isError = isError;
      this.$hasIcon = hasIcon;
      this.$title = title;
      this.$content = content;
      this.$value = value;
      this.$trailingIcon = trailingIcon;
      this.$interactionSource = interactionSource;
      this.$keyboardActions = keyboardActions;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      switch(this.switching_field) {
      case 0: {
         ((Integer)changedArg).intValue();
         // Sets the lowest bit of $$changed before changedFlags, while $$changed1 is normalized
         // without it. For example, stored zeros become changedFlags(1) for the first set and
         // changedFlags(0) for the second.
         int changed = Composables.changedFlags(this.$$changed | 1);
         int changed1 = Composables.changedFlags(this.$$changed1);
         // The String cast on $value holds because only the String constructor sets variant 0.
         AppBarComposables.stringInputField(this.$modifier, this.$enabled, this.$readOnly, this.$singleLine, this.$isError, this.$hasIcon, this.$title, this.$content, (String)this.$value, this.$trailingIcon, this.$interactionSource, this.$keyboardActions, this.$visualTransformation, this.$keyboardOptions, this.$onClick, composer, changed, changed1, this.$$default);
         return Unit.INSTANCE;
      }
      default: {
         ((Integer)changedArg).intValue();
         int changed = Composables.changedFlags(this.$$changed | 1);
         int changed1 = Composables.changedFlags(this.$$changed1);
         // Arguments follow the callee's order, with value first and title after content,
         // mirroring the FieldValue constructor.
         AppBarComposables.valueInputField(this.$modifier, this.$enabled, this.$readOnly, this.$singleLine, this.$isError, this.$hasIcon, (FieldValue)this.$value, this.$content, this.$title, this.$trailingIcon, this.$interactionSource, this.$keyboardActions, this.$visualTransformation, this.$keyboardOptions, this.$onClick, composer, changed, changed1, this.$$default);
         return Unit.INSTANCE;
      }
      }
   }
}
