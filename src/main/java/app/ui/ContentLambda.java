/*
 * Renders a text field. It builds a modifier, picks a cursor brush from the theme and hands
 * everything to TextFields.field, along with a decoration built from a TextFieldLayout. Every
 * value it needs is captured as a final field in the constructor, so invoke has no inputs beyond
 * the composer and the change flags. The startGroup and endGroup calls must stay paired and in the
 * same order so the slot layout lines up between runs.
 */
package app.ui;

import app.collections3.CardTheme;
import app.collections3.ComposableLambdaFactory;

import composer.ComposerEmpty;
import composer.UiComposer;
import composer.UiComposerImpl;

import contexts.Modifier2;

import app.di13.ModuleLambda;

import graphics.Shape;
import graphics.SolidBrush;

import input.FieldValue;
import input.VisualTransform;

import keyboard.KeyboardConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.FieldSizes;
import material.FieldStyle;

import semantics.SemanticsHelper;

import text.TextStyle;

import textfield.KeyActions;
import textfield.OneState;
import textfield.TextFields;

import app.colors.RevolveColors;
import theme.TextColors;
import app.colors.ThemeRegistry;

public final class ContentLambda implements Function2 {

   /**
    * When non-null, the field gets extra semantics and top padding; the value is also handed to
    * the decoration's layout.
    */
   public final Function2 $content;
   public final Modifier2 $modifier;
   public final FieldStyle $state;
   public final FieldValue $value;
   public final Function1 $onValueChange;
   public final boolean $enabled;
   public final boolean $readOnly;
   public final TextStyle $textStyle;
   public final OneState $interactionSource;
   public final KeyActions $keyboardActions;
   public final boolean $singleLine;
   public final int $minLines;
   public final int $maxLines;
   public final VisualTransform $visualTransformation;
   public final KeyboardConfig $keyboardOptions;
   public final boolean $isError;
   public final Function2 $placeholder;
   public final Function2 $label;
   public final Function2 $leadingIcon;
   public final Function2 $trailingIcon;
   public final Function2 $prefix;
   public final Function2 $suffix;
   public final Shape $shape;

   public ContentLambda(Function2 content, Modifier2 modifier, FieldStyle state, FieldValue value, Function1 onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, OneState interactionSource, KeyActions keyboardActions, boolean singleLine, int minLines, int maxLines, VisualTransform visualTransformation, KeyboardConfig keyboardOptions, boolean isError, Function2 placeholder, Function2 label, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Shape shape) {
      this.$content = content;
      this.$modifier = modifier;
      this.$state = state;
      this.$value = value;
      this.$onValueChange = onValueChange;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$textStyle = textStyle;
      this.$interactionSource = interactionSource;
      this.$keyboardActions = keyboardActions;
      this.$singleLine = singleLine;
      this.$minLines = minLines;
      this.$maxLines = maxLines;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$isError = isError;
      this.$placeholder = placeholder;
      this.$label = label;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$prefix = prefix;
      this.$suffix = suffix;
      this.$shape = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      UiComposerImpl skipComposer;
      // Skips the body only when the two lowest change bits equal 2 and the composer reports that
      // it may skip. For example, flags 6 (6 & 3 = 2) can skip, while flags 3 never do.
      if((((Number)changedArg).intValue() & 3) == 2 && (skipComposer = (UiComposerImpl)composer).isSkippable()) {
         skipComposer.skipRest();
      } else {
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         composerImpl.startGroup(-1684871647);
         Function2 content = this.$content;
         Modifier2 modifier = this.$modifier;
         // With null content the modifier is used as given, and no remembered slot is read or
         // written.
         if(content != null) {
            composerImpl.startGroup(-1684863742);
            Object remembered = composerImpl.rememberedValue();
            // ComposerEmpty.VALUE marks a slot that holds nothing yet, so the ModuleLambda is
            // created on the first pass only and reused on later passes.
            if(remembered == ComposerEmpty.VALUE) {
               remembered = new ModuleLambda(29);
               composerImpl.updateRememberedValue(remembered);
            }

            Function1 semanticsBlock = (Function1)remembered;
            composerImpl.endGroup(false);
            // Applies semantics with the remembered block, then passes FieldDimens.topPadding in
            // the second of four float slots, with the other three set to zero.
            modifier = androidx.compose.foundation.layout.c_2.j(SemanticsHelper.withSemantics(modifier, true, semanticsBlock), 0.0F, FieldDimens.topPadding, 0.0F, 0.0F, 13);
         }

         composerImpl.endGroup(false);
         // Built from the possibly padded modifier, using FieldSizes.minWidth and
         // ComposeDefaults.padding.
         Modifier2 sizedModifier = androidx.compose.foundation.layout.d_2.a(modifier, FieldSizes.minWidth, ComposeDefaults.padding);
         composerImpl.startGroup(-1303278708);
         // Reads the current palette from ThemeRegistry inside its own group; the cursor brush
         // below uses its actionDefaultHi color.
         TextColors textColors = ((RevolveColors)composerImpl.consume(ThemeRegistry.palette)).text;
         composerImpl.endGroup(false);
         long cursorColor = textColors.actionDefaultHi;
         SolidBrush brush = new SolidBrush(cursorColor);
         // The decoration wraps a TextFieldLayout that gets the value, the flags, the slot
         // lambdas, the state and the shape. In this method, the label, icons, prefix and suffix
         // reach the field only through this decoration.
         CardTheme decoration = ComposableLambdaFactory.create(1652096444, composerImpl, new TextFieldLayout(this.$value, this.$enabled, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$isError, this.$content, this.$placeholder, this.$label, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$state, this.$shape));
         // Passes null for the argument between visualTransformation and keyboardOptions, and the
         // solid brush built above as the cursor brush argument.
         TextFields.field(this.$value, this.$onValueChange, sizedModifier, this.$enabled, this.$readOnly, this.$textStyle, this.$interactionSource, this.$keyboardActions, this.$singleLine, this.$minLines, this.$maxLines, this.$visualTransformation, null, this.$keyboardOptions, brush, decoration, composerImpl, 0, 196608, 4096);
      }

      return Unit.INSTANCE;
   }
}
