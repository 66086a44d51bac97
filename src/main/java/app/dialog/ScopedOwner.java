/*
 * Marker interface that declares nothing beyond what LifecycleOwner already requires.
 */
package app.dialog;

import androidx.lifecycle.LifecycleOwner;

public interface ScopedOwner extends LifecycleOwner {
}
