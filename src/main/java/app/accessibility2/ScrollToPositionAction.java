package app.accessibility2;

import com.google.android.gms.internal.measurement.V1_2;

/**
 * Has no members. It is the argument class of the scroll-to-position action in
 * AccessibilityAction.
 */
public abstract class ScrollToPositionAction extends V1_2 {
}
