package app.startup2;

import android.content.Context;

/**
 * A startup unit: initialize gets the Android Context and getName returns its name.
 */
public interface Component extends ComponentName {
   // Async components (AsyncComponentInitializer) run their suspend initialize instead.
   default void initialize(Context context) {}

   String getName();
}
