/*
 * Single-method contract for supplying state as an Android Bundle on request.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
