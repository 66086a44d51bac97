/*
 * Glide target for one animation frame. When the bitmap arrives it is kept in resource, and the
 * target itself is posted to the handler as message 1 at delayMillis. MessageCallback then passes
 * it to FrameLoader.onFrameReady. Clearing the load drops the bitmap.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameTarget extends CustomTarget {
   public final int what;
   public final Handler handler;
   /**
    * Absolute uptime in milliseconds at which the frame message is delivered, as sendMessageAtTime
    * expects, not a relative delay.
    */
   public final long delayMillis;
   public Bitmap resource;

   public FrameTarget(Handler handler, int what, long delayMillis) {
      this.handler = handler;
      this.what = what;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      this.resource = (Bitmap)resource;
      Handler handler = this.handler;
      // message 1 tells the frame loader that this frame is ready
      handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // Glide has cleared the load, so the bitmap reference is dropped rather than kept.
      this.resource = null;
   }
}
