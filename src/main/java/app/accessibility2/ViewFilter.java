/*
 * Predicate that returns true when a given View is accepted.
 */
package app.accessibility2;

import android.view.View;

public interface ViewFilter {
    boolean accepts(View view);
}
