/*
 * A zero-argument callback that calls $callback with a stored index, in one of two forms.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function0 {

   public final int switching_field;
   public final Function1 $callback;
   public final int $index;


   public IndexCallback(Function1 callback, int index, int variant) {
      this.switching_field = variant;
      this.$callback = callback;
      this.$index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.switching_field) {
      case 0:
         this.$callback.invoke(Integer.valueOf(this.$index));
         return Unit.INSTANCE;
      default:
         // Any variant other than 0 sends the index plus one as a Float, so index 2 becomes 3.0f;
         // variant 0 sends the index itself as an Integer.
         this.$callback.invoke(Float.valueOf((float)(this.$index + 1)));
         return Unit.INSTANCE;
      }
   }
}
