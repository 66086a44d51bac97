/*
 * Renders an outlined text field from six captured values when called with a Composer, unless the
 * changed flags and the composer allow skipping the whole group. The field always gets a null
 * modifier and a changed value of 0.
 */
package app.ui;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.support2.FormUtils;
import contexts.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentAdapter implements Function2 {
   public final boolean firstFlag;
   public final String firstText;
   public final Function1 callback;
   public final String secondText;
   public final String thirdText;
   public final boolean secondFlag;

   public ContentAdapter(boolean firstFlag, String firstText, Function1 callback, String secondText, String thirdText, boolean secondFlag) {
      this.firstFlag = firstFlag;
      this.firstText = firstText;
      this.callback = callback;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.secondFlag = secondFlag;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer composerArg = (Composer)composer;
      // Skip when nothing changed and the composer allows skipping.
      if ((((Number)changedArg).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl)composerArg;
         if (composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      // Reached when the low two bits of changedArg are not 2 (for example 3) or the composer is
      // not skipping; the fixed 0 means no changed flags are passed on from changedArg.
      FormUtils.outlinedTextField((Modifier2)null, this.firstFlag, this.firstText, this.callback, this.secondText, this.thirdText, this.secondFlag, composerArg, 0);
      return Unit.INSTANCE;
   }
}
