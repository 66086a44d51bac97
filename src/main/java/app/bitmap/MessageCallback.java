/*
 * Handler callback whose behaviour is chosen by kind. Kind 0 treats target as a FrameLoader and
 * routes frame messages. Any other kind treats target as a PendingRequestTracker and handles
 * request timeout messages carrying the Request.
 */
package app.bitmap;

import android.os.Handler;
import android.os.Message;

import app.pending.PendingRequestTracker;
import app.session.Request;

public final class MessageCallback implements Handler.Callback {
   public final int kind;
   public final Object target;

   public MessageCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch(this.kind) {
      case 0:
         boolean handled = true;
         FrameLoader loader = (FrameLoader)this.target;
         int what = message.what;
         // message 1 delivers a ready frame; message 2 is passed on but reported as unhandled
         if (what == 1) {
            loader.onFrameReady((FrameTarget)message.obj);
         } else {
            if (what == 2) {
               FrameTarget frameTarget = (FrameTarget)message.obj;
               // Message 2 goes to the loader's delegate, not the loader itself. Returning false
               // then lets the Handler's own handleMessage run as well.
               loader.delegate.onFrameReady(frameTarget);
            }

            handled = false;
         }

         return handled;
      default:
         // Message 0 times out its Request. Under the tracker's lock, the request is completed
         // with code 2 only if it is still the first or second pending request. The message counts
         // as handled either way, while other message codes fall through to the Handler.
         boolean timedOut;
         if (message.what != 0) {
            timedOut = false;
         } else {
            PendingRequestTracker tracker = (PendingRequestTracker)this.target;
            Request request = (Request)message.obj;
            synchronized(tracker.lock) {
               if ((Request)tracker.first == request || (Request)tracker.second == request) {
                  tracker.completeRequest(request, 2);
               }

               timedOut = true;
            }
         }

         return timedOut;
      }
   }
}
