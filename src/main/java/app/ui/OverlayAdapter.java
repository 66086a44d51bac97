/*
 * Stores arguments for a phone field, a driving-licence field or an SSN field, and renders the
 * chosen one when called with a Composer. Six Object slots carry each kind's differently typed
 * values, so each constructor's assignment order must match the casts in the matching invoke
 * branch. The modifier, a Function1 callback and the changed value have typed fields shared by all
 * three kinds. No branch checks whether the composer may skip.
 */
package app.ui;

import app.common.AppUtilsKt;
import app.runtime.Composables;
import app.runtime.Composer;
import app.state7.DrivingLicenceErrorState;
import app.state7.DrivingLicenceUiState;
import app.state7.Marker;
import app.state7.SsnUiState;
import app.support2.ProductEventMapper;
import contexts.Modifier2;
import home.ui.content.AnalyticsMappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayAdapter implements Function2 {
   // Selects which composable invoke() renders.
   public final int kind;
   /**
    * Slot meanings by kind: for kind 0 the slots hold text, number, three strings and content; for
    * kind 1, two actions, a second callback, a third action, UI state and error state; for kind 2,
    * two actions, UI state, a third action, a second callback and a marker.
    */
   public final Object firstValue;
   public final Object secondValue;
   public final Object thirdValue;
   public final Object fourthValue;
   public final Object fifthValue;
   public final Object sixthValue;
   public final Modifier2 modifier;
   public final Function1 callback;
   public final int changed;

   public OverlayAdapter(CharSequence text, Integer number, String firstText, String secondText, String thirdText, Function2 content, Modifier2 modifier, Function1 callback, int changed) {
      this.kind = 0;
      this.firstValue = text;
      this.secondValue = number;
      this.thirdValue = firstText;
      this.fourthValue = secondText;
      this.fifthValue = thirdText;
      this.sixthValue = content;
      this.modifier = modifier;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Kinds 1 and 2 both take two actions first, but kind 1 puts its second Function1 in the third
    * slot where kind 2 puts its SsnUiState, so the same slot holds different types.
    */
   public OverlayAdapter(Function0 firstAction, Function0 secondAction, Function1 callback, Function1 secondCallback, Function0 thirdAction, DrivingLicenceUiState uiState, DrivingLicenceErrorState errorState, Modifier2 modifier, int changed) {
      this.kind = 1;
      this.firstValue = firstAction;
      this.secondValue = secondAction;
      this.callback = callback;
      this.thirdValue = secondCallback;
      this.fourthValue = thirdAction;
      this.fifthValue = uiState;
      this.sixthValue = errorState;
      this.modifier = modifier;
      this.changed = changed;
   }

   public OverlayAdapter(Function0 firstAction, Function0 secondAction, SsnUiState uiState, Function1 callback, Function0 thirdAction, Function1 secondCallback, Marker marker, Modifier2 modifier, int changed) {
      this.kind = 2;
      this.firstValue = firstAction;
      this.secondValue = secondAction;
      this.thirdValue = uiState;
      this.callback = callback;
      this.fourthValue = thirdAction;
      this.fifthValue = secondCallback;
      this.sixthValue = marker;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer composerArg = (Composer)composer;
      switch(this.kind) {
      case 0:
         // Each branch ORs 1 into the stored changed value, so 0 becomes 1, and ignores
         // changedArg.
         AppUtilsKt.PhoneField((CharSequence)this.firstValue, (Integer)this.secondValue, (String)this.thirdValue, (String)this.fourthValue, (String)this.fifthValue, (Function2)this.sixthValue, this.modifier, this.callback, composerArg, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      case 1:
         AnalyticsMappers.drivingLicenceField((Function0)this.firstValue, (Function0)this.secondValue, this.callback, (Function1)this.thirdValue, (Function0)this.fourthValue, (DrivingLicenceUiState)this.fifthValue, (DrivingLicenceErrorState)this.sixthValue, this.modifier, composerArg, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      default:
         // Reached for kind 2 and any other value; only the third constructor sets 2.
         ProductEventMapper.ssnField((Function0)this.firstValue, (Function0)this.secondValue, (SsnUiState)this.thirdValue, this.callback, (Function0)this.fourthValue, (Function1)this.fifthValue, (Marker)this.sixthValue, this.modifier, composerArg, Composables.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
   }
}
