/*
 * Captures an event class, an IEventSubscriber and a flag so that invoke() can later hand all
 * three, in that order, to Braze.c when the selector is 0 or to Braze.v1 for every other selector.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class ClassSubscriberCall implements Function0 {
   // selects the call made by invoke()
   public final int i;
   public ClassSubscriberCall(Class eventClass, IEventSubscriber subscriber, boolean flag, int i) { this.i = i;
    this.name = eventClass;
    this.value = subscriber;
    this.flag = flag;
  }
   /**
    * name holds the event class and value the subscriber.
    */
   public final Class name;
   public final IEventSubscriber value;
   public final boolean flag;
   @Override public final Object invoke() {
   switch (i) {
   case 0: return Braze.c(name, value, flag);
   default: return Braze.v1(name, value, flag);
   }
}
}
