/*
 * Holds the arguments of one composable call so the call can be made again later as a two-argument
 * function taking a Composer and an Integer. The constructor that runs fixes kind. In invoke, kind
 * decides whether content is cast back to a String for ErrorMessage or to a Function1 for
 * RatingBar; the other captured values pass through unchanged.
 */
package app.cards;

import runtime.Composables;
import runtime.Composer;

import errors.ErrorView;

import app.support2.UiUtilsKt;

import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedCallLambda implements Function2 {
   // Selects which composable this lambda calls again: 0 for the error view, 1 for the rating bar.
   public final int kind;
   public final float size;
   public final Object content;
   public final Modifier2 composer;
   public final int changed;
   public final int flags;

   /**
    * Used for the rating bar; content must be a Function1, because invoke casts it back to one.
    */
   public CapturedCallLambda(float size, Function1 content, Modifier2 composer, int changed, int flags) {
      this.kind = 1;
      this.size = size;
      this.content = content;
      this.composer = composer;
      this.changed = changed;
      this.flags = flags;
   }

   /**
    * Used for the error message; the String is kept in content and cast back to String in invoke.
    */
   public CapturedCallLambda(String content, float size, Modifier2 composer, int changed, int flags) {
      this.kind = 0;
      this.content = content;
      this.size = size;
      this.composer = composer;
      this.changed = changed;
      this.flags = flags;
   }

   /**
    * The Integer argument is unboxed but its value is never used; the flags argument comes from
    * the captured changed value with bit 0 set, passed through updateChangedFlags.
    */
   public final Object invoke(Object composerObj, Object changedObj) {
      switch(this.kind) {
      case 0:
         Composer errorComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int errorChanged = this.changed | 1;
         int errorFlags = Composables.updateChangedFlags(errorChanged);
         Modifier2 errorModifier = this.composer;
         int errorDefaults = this.flags;
         ErrorView.ErrorMessage((String)this.content, this.size, errorModifier, errorComposer, errorFlags, errorDefaults);
         return Unit.INSTANCE;
      default:
         Composer ratingComposer = (Composer)composerObj;
         ((Integer)changedObj).intValue();
         int ratingChanged = this.changed | 1;
         int ratingFlags = Composables.updateChangedFlags(ratingChanged);
         float ratingSize = this.size;
         Function1 ratingContent = (Function1)this.content;
         Modifier2 ratingModifier = this.composer;
         int ratingDefaults = this.flags;
         UiUtilsKt.RatingBar(ratingSize, ratingContent, ratingModifier, ratingComposer, ratingFlags, ratingDefaults);
         return Unit.INSTANCE;
      }
   }
}
