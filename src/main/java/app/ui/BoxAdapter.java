/*
 * Captures arguments for one of two composables and renders it when called with a Composer and a
 * changed-flags number. The kind field, fixed by whichever constructor ran, picks the branch in
 * invoke. The three Object fields hold differently typed values per kind and are cast back there.
 * Both branches first check whether the composer may skip the group.
 */
package app.ui;

import app.common.AppBarComposables;
import app.fields.Constraints;
import app.fields.TextFieldDefaults;
import app.graphics.Shape;
import app.runtime.ComposeBooleanState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.sessions.SessionToken;
import app.text.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxAdapter implements Function2 {
   // Selects which composable invoke() renders.
   public final int kind;
   /**
    * Holds the title String for kind 1 and the SessionToken for kind 0; invoke casts it by kind,
    * so constructor and branch must agree.
    */
   public final Object firstValue;
   public final Object secondValue;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object thirdValue;

   /**
    * Kind 1 constructor: the layout's text and the boolean state together decide how the app-bar
    * title is rendered.
    */
   public BoxAdapter(String title, TextLayout layout, boolean firstFlag, boolean secondFlag, ComposeBooleanState state) {
      this.kind = 1;
      this.firstValue = title;
      this.secondValue = layout;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdValue = state;
   }

   public BoxAdapter(boolean firstFlag, boolean secondFlag, SessionToken sessionToken, Constraints constraints, Shape shape) {
      this.kind = 0;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.firstValue = sessionToken;
      this.secondValue = constraints;
      this.thirdValue = shape;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer composerArg = (Composer)composer;
      ComposerImpl composerImpl;
      switch(this.kind) {
      case 0:
         // Skip when nothing changed and the composer allows skipping.
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composerArg).isSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            TextFieldDefaults.INSTANCE.drawBox(this.firstFlag, this.secondFlag, (SessionToken)this.firstValue, (Constraints)this.secondValue, (Shape)this.thirdValue, DocumentElementType.minWidth, DocumentElementType.minHeight, composerArg, 14352384);
         }

         return Unit.INSTANCE;
      default:
         // Same skip test as kind 0: with changed 6, 6 & 3 is 2, so a skipping composer jumps to
         // the group end; with 3 the title is rendered.
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composerArg).isSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            MutableState state = (ComposeBooleanState)this.thirdValue;
            boolean stateValue = (Boolean)state.getValue();
            // The second argument is true when the state is true or the layout text is non-empty,
            // so state false with text "ab" gives true; the fifth is true only when both the state
            // and secondFlag are true.
            AppBarComposables.appBarTitle((String)this.firstValue, stateValue || ((TextLayout)this.secondValue).annotated.text.length() > 0, (String)null, this.firstFlag, (Boolean)state.getValue() && this.secondFlag, composerArg, 0);
         }

         return Unit.INSTANCE;
      }
   }
}
