/*
 * Renders one of two optional parts of a card text field from a shared CreditCardTextFieldUiState.
 * A switching_field of 0 draws the helper message, and any other value draws the trailing icon.
 * Each branch draws nothing when its state value is null.
 */
package app.ui;

import analytics.events2.AnalyticsUtils;

import app.common.AppBarComposables;

import composer.UiComposer;
import composer.UiComposerImpl;

import contexts.ModifierCompanion;

import dates.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.providers2.ThemeDimens;

public final class SourceLambda implements Function2 {

   public final int switching_field;
   public final CreditCardTextFieldUiState $uiState;


   public SourceLambda(CreditCardTextFieldUiState uiState, int variant) {
      this.switching_field = variant;
      this.$uiState = uiState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.switching_field) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         UiComposerImpl composerImpl;
         // Skips when the two lowest change bits are 2 and the composer allows skipping, so flags
         // of 2 or 6 may skip.
         if((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl)composer).isSkippable()) {
            composerImpl.skipRest();
         } else {
            CreditCardTextFieldUiState uiState = this.$uiState;
            String helperMessage = uiState.helperMessage;
            if(helperMessage != null) {
               // Passes fixed flags 0 and 6 and a null modifier; the last argument is
               // uiState.isError.
               AppBarComposables.helperText(0, 6, composer, helperMessage, null, false, uiState.isError);
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         UiComposerImpl composerImpl;
         if((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (UiComposerImpl)composer).isSkippable()) {
            composerImpl.skipRest();
         } else {
            // Held as a Number resource id; only its intValue reaches the painter loader.
            Number trailingIcon = this.$uiState.trailingIcon;
            if(trailingIcon != null) {
               // Passes ThemeDimens.iconGap in the third of four float slots of c_2.j, with the
               // rest set to zero, before drawing the image.
               AnalyticsUtils.image(DateFormatter.loadPainter(trailingIcon.intValue(), composer, 0), null,
                     androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 0.0F, 0.0F, ThemeDimens.iconGap, 0.0F, 11),
                     null, null, 0.0F, null, composer, 432, 120);
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
