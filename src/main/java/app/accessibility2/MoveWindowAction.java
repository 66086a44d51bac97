package app.accessibility2;

import com.google.android.gms.internal.measurement.V1_2;

/**
 * Has no members. It is the argument class of the move-window action in AccessibilityAction.
 */
public abstract class MoveWindowAction extends V1_2 {
}
