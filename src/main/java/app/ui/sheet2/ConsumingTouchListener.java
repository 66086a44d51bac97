package app.ui.sheet2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that returns true for every event in every mode, so the view it is attached to
 * consumes all touches it receives.
 */
public final class ConsumingTouchListener
   implements View.OnTouchListener {
   public final int mode;

   public ConsumingTouchListener(int i) {
      mode = i;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      switch (mode) {
         case 0:
            return true;
         default:
            return true;
      }
   }
}
